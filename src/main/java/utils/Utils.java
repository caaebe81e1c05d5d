package utils;

import android.content.Context;

/**
 * App utility: reads the app's stored settings.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The String under key in the "eclean" preferences, or null.
     */
    public static String getPreference(Context context, String key) {
        return context.getSharedPreferences("eclean", Context.MODE_PRIVATE).getString(key, null);
    }
}
