package operators;

import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.FlowableSubscriber;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Observer-side counterpart: it forwards the upstream to the downstream and also exposes the
 * upstream's queue if it has one.
 */
public abstract class BasicFuseableObserver<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public final Subscriber<? super R> downstream;
    public Subscription upstream;

    public QueueSubscription<T> queueDisposable;
    public boolean done;

    public BasicFuseableObserver(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        // The upstream is stored and passed on only when SubscriptionHelper.validate accepts it.
        if(SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if(upstream instanceof QueueSubscription) {
                // clear and isEmpty go through this field, so they need an upstream that is a QueueSubscription.
                this.queueDisposable = (QueueSubscription)upstream;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors after termination are routed to RxJavaPlugins.onError rather than delivered a second time.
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
        queueDisposable.clear();
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final boolean isEmpty() {
        return queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(R v) {
        // Offering values from outside is never allowed here.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
