package app.label;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for the block records: the preference key of this month's block count, and an app's label.
 */
public final class BlockRecords {
    public static final BlockRecords INSTANCE = new BlockRecords();

    /**
     * The "eclean" preference key of this month's block count, e.g. "block_count_202605".
     */
    public static String getBlockCountKey() {
        return "block_count_" + new SimpleDateFormat("yyyyMM", Locale.US).format(new Date());
    }

    /**
     * The label of an installed package, or null when it isn't installed.
     */
    public static CharSequence getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
