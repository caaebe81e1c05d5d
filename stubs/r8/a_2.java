package r8;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Thin name for the RxJava schedulers read from io.reactivex.schedulers.Schedulers.
 */
public final class a_2 {
    public static final Scheduler a = Schedulers.computation();
    public static final Scheduler b = Schedulers.io();
    public static final Scheduler c = Schedulers.single();
}
