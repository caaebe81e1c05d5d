package l8;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * Thin name for RxJava 2's io.reactivex.internal.subscriptions.SubscriptionHelper.
 */
public final class c_2 {
    public static final SubscriptionHelper CANCELLED = SubscriptionHelper.CANCELLED;

    public static boolean k(Subscription current, Subscription next) {
        return SubscriptionHelper.validate(current, next);
    }

    public static boolean h(AtomicReference<Subscription> field, Subscription s) {
        return SubscriptionHelper.setOnce(field, s);
    }

    public static boolean e(AtomicReference<Subscription> field) {
        return SubscriptionHelper.cancel(field);
    }
}
