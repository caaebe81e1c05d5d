package e8;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.observers.BiConsumerSingleObserver;

/**
 * Thin name for RxJava's BiConsumerSingleObserver (what single.subscribe(biConsumer) makes);
 * hands every call on to one.
 */
public final class b_2<T> implements SingleObserver<T>, Disposable {
    private final BiConsumerSingleObserver<T> observer;

    public b_2(BiConsumer<? super T, ? super Throwable> onCallback) {
        this.observer = new BiConsumerSingleObserver<>(onCallback);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
