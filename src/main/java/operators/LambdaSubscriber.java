package operators;

import b8.d_2;

import java.util.concurrent.atomic.AtomicReference;

import y7.e;

/**
 * Callback-based subscriber. The held reference is the upstream, and the CANCELLED marker means
 * terminated or disposed.
 */
public final class LambdaSubscriber<T> extends AtomicReference<bb.c_2> implements e<T>, bb.c_2, z7.b_2 {
    public final d_2<? super T> onNextConsumer;
    public final d_2<? super Throwable> onErrorConsumer;
    public final b8.a_2 onCompleteAction;
    public final d_2<? super bb.c_2> onSubscribeConsumer;

    public LambdaSubscriber(d_2 onNext,
                            d_2 onError) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        // Completion and subscribe callbacks are fixed. Only onNext and onError come from the
        // caller.
        this.onCompleteAction = d8.a_2.b;
        this.onSubscribeConsumer = g8.e.INSTANCE;
    }

    @Override
    public final void b(bb.c_2 s) {
        if (l8.c_2.h(this, s)) {
            try {
                // If the subscribe callback throws, the upstream is cancelled and the error goes
                // through onError.
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                p3.a_2.g0(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void c(T t) {
        if (!isDisposed()) {
            try {
                // A throwing onNext callback cancels the upstream and ends the stream with that
                // error.
                onNextConsumer.accept(t);
            } catch (Throwable ex) {
                p3.a_2.g0(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        bb.c_2 s = get();
        // CANCELLED is set before the callback runs, so the error callback runs at most once. A
        // later error goes to q8.a_2.a.
        if (s != l8.c_2.CANCELLED) {
            lazySet(l8.c_2.CANCELLED);

            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                p3.a_2.g0(ex);
                // A failure inside the error callback is reported together with the original
                // error.
                q8.a_2.a(new a8.a_2(t, ex));
            }
        } else {
            q8.a_2.a(t);
        }
    }

    @Override
    public final void a() {
        bb.c_2 s = get();
        // Completion is also one-shot and does nothing once the stream is already cancelled.
        if (s != l8.c_2.CANCELLED) {
            lazySet(l8.c_2.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                p3.a_2.g0(ex);
                q8.a_2.a(ex);
            }
        }
    }

    @Override
    public final void g(long n) {
        ((bb.c_2)get()).g(n);
    }

    @Override
    public final void cancel() {
        l8.c_2.e(this);
    }

    @Override
    public final void e() {
        l8.c_2.e(this);
    }

    public final boolean isDisposed() {
        return get() == l8.c_2.CANCELLED;
    }
}
