package x7;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Thin name for io.reactivex.android.schedulers.AndroidSchedulers.
 */
public final class b_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
