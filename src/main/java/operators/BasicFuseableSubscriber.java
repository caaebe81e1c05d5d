package operators;

import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * Passes a subscription through to the downstream and exposes the upstream's queue, when it has
 * one.
 */
public abstract class BasicFuseableSubscriber<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {
    public final ConditionalSubscriber<? super R> downstream;
    public Subscription upstream;

    public QueueSubscription<T> queueSubscription;
    public boolean done;

    public BasicFuseableSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        // Proceeds only when SubscriptionHelper.validate accepts the new upstream. Otherwise the downstream is never
        // told.
        if(SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if(upstream instanceof QueueSubscription) {
                // clear and isEmpty delegate to this field, so they require an upstream that
                // implements QueueSubscription.
                this.queueSubscription = (QueueSubscription)upstream;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Once terminated, a later error goes to RxJavaPlugins.onError, so the downstream sees at most one
        // terminal signal.
        if(done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
        if(done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void clear() {
        queueSubscription.clear();
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R v) {
        // Values only arrive from upstream, and offering from outside always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
