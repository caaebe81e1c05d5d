/*
 * Subscriber that forwards items to an onNext consumer and errors to an onError consumer, holding
 * its upstream Subscription in its own AtomicReference. It requests Long.MAX_VALUE on subscription
 * and treats completion as a no-op. Termination and cancellation both store
 * SubscriptionHelper.CANCELLED, which is how isDisposed, onNext and onError tell that the
 * subscriber is finished.
 */
package operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;


public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Subscription> onSubscribeConsumer;

    public LambdaSubscriber(Consumer onNext,
                            Consumer onError) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        // RequestMax makes onSubscribe ask for Long.MAX_VALUE items, so the source is never held
        // back by demand.
        this.onSubscribeConsumer = FlowableInternalHelper.RequestMax.INSTANCE;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce rejects a second subscription by cancelling it and reporting the duplicate, so
        // only the first upstream is kept.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                // A failing request cancels the new upstream and reports the failure through
                // onError.
                Exceptions.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        // Items arriving after dispose or termination are dropped; a throwing consumer cancels the
        // upstream and turns the exception into onError.
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        Subscription s = get();
        // CANCELLED is set before the callback runs, so the error callback runs at most once. A
        // later error goes to RxJavaPlugins.onError.
        if (s != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);

            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        Subscription s = get();
        if (s != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                // Completion runs only the empty action, so its only effect is marking the
                // subscriber terminated.
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    /**
     * After cancellation, get() returns CANCELLED, whose request ignores the call.
     */
    @Override
    public final void request(long n) {
        ((Subscription)get()).request(n);
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    public final boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
