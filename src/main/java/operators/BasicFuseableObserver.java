package operators;

import p8.d_2;

import y7.e;

/**
 * Observer-side counterpart: it forwards the upstream to the downstream and also exposes the
 * upstream's queue if it has one.
 */
public abstract class BasicFuseableObserver<T, R> implements e<T>, d_2<R> {
    public final bb.b_2<? super R> downstream;
    public bb.c_2 upstream;

    public d_2<T> queueDisposable;
    public boolean done;

    public BasicFuseableObserver(bb.b_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void b(bb.c_2 upstream) {
        // The upstream is stored and passed on only when l8.c_2.k accepts it.
        if(l8.c_2.k(this.upstream, upstream)) {
            this.upstream = upstream;
            if(upstream instanceof d_2) {
                // clear and isEmpty go through this field, so they need an upstream that is a d_2.
                this.queueDisposable = (d_2)upstream;
            }
            downstream.b(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors after termination are routed to q8.a_2.a rather than delivered a second time.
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
        queueDisposable.clear();
    }

    @Override
    public final void g(long n) {
        upstream.g(n);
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
