package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8-merged statics: the app's preference helpers on the "eclean" file, and coroutine launch.
 */
public final class ThemeAttrs {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("eclean", Context.MODE_PRIVATE);
    }

    public static void removePref(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static String getPrefString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
