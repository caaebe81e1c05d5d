package operators;

import p8.d_2;

/**
 * Passes a subscription through to the downstream and exposes the upstream's queue, when it has
 * one.
 */
public abstract class BasicFuseableSubscriber<T, R> implements p8.a_2<T>, d_2<R> {
    public final p8.a_2<? super R> downstream;
    public bb.c_2 upstream;

    public d_2<T> queueSubscription;
    public boolean done;

    public BasicFuseableSubscriber(p8.a_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void b(bb.c_2 upstream) {
        // Proceeds only when l8.c_2.k accepts the new upstream. Otherwise the downstream is never
        // told.
        if(l8.c_2.k(this.upstream, upstream)) {
            this.upstream = upstream;
            if(upstream instanceof d_2) {
                // clear and isEmpty delegate to this field, so they require an upstream that
                // implements d_2.
                this.queueSubscription = (d_2)upstream;
            }
            downstream.b(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Once terminated, a later error goes to q8.a_2.a, so the downstream sees at most one
        // terminal signal.
        if(done) {
            q8.a_2.a(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void a() {
        if(done) {
            return;
        }
        done = true;
        downstream.a();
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
    public final void g(long n) {
        upstream.g(n);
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
