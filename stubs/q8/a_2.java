package q8;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Thin name for io.reactivex.plugins.RxJavaPlugins.onError.
 */
public final class a_2 {
    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
