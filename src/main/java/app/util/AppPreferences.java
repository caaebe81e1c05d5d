/*
 * Opens the private "eclean" preferences file; each helper reopens it through getPreferences.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helpers on the "eclean" file.
 */
public final class AppPreferences {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("eclean", Context.MODE_PRIVATE);
    }

    public static void removePref(Context context, String key) {
        // apply() updates the in-memory copy at once and writes to disk asynchronously.
        getPreferences(context).edit().remove(key).apply();
    }

    public static String getPrefString(Context context, String key) {
        // A missing key gives null.
        return getPreferences(context).getString(key, null);
    }
}
