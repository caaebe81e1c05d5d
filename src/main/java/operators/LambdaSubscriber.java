package operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;


/**
 * Callback-based subscriber. The held reference is the upstream, and the CANCELLED marker means
 * terminated or disposed.
 */
public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Subscription> onSubscribeConsumer;

    public LambdaSubscriber(Consumer onNext,
                            Consumer onError) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        // Completion and subscribe callbacks are fixed. Only onNext and onError come from the
        // caller.
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onSubscribeConsumer = FlowableInternalHelper.RequestMax.INSTANCE;
    }

    @Override
    public final void onSubscribe(Subscription s) {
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
    public final void onNext(T t) {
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
        Subscription s = get();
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
                q8.a_2.a(new CompositeException(t, ex));
            }
        } else {
            q8.a_2.a(t);
        }
    }

    @Override
    public final void onComplete() {
        Subscription s = get();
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
    public final void request(long n) {
        ((Subscription)get()).request(n);
    }

    @Override
    public final void cancel() {
        l8.c_2.e(this);
    }

    @Override
    public final void dispose() {
        l8.c_2.e(this);
    }

    public final boolean isDisposed() {
        return get() == l8.c_2.CANCELLED;
    }
}
