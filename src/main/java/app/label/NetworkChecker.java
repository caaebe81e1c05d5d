package app.label;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App labels and the key of this month's block count in the "eclean" preferences.
 */
public final class NetworkChecker {
    public static final NetworkChecker INSTANCE = new NetworkChecker();

    // One count a month, e.g. block_count_202607.
    public static final String getKey() {
        return "block_count_" + new SimpleDateFormat("yyyyMM", Locale.US).format(new Date());
    }

    // The label the launcher shows for the package, or null when it is not installed.
    public static final CharSequence getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
