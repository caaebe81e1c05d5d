/*
 * Takes a parsed word-filter list, builds the insert through the DaoHolder's wordFilterDao, chains
 * a completion step, subscribes, and registers the subscription in the manager's
 * CompositeDisposable.
 */
package app.cleaner.cache;

import java.util.List;

import actions.NoOpAction;
import consumers.FunctionConsumer;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import callbacks.FileStoredCallback;

/**
 * Stores a downloaded word-filter list and, once the insert completes, runs a FileStoredCallback built
 * with the manager.
 */
public final class WordFilterSaveLambda extends Lambda implements Function1 {

    public final VideoHashManager repository;

    public WordFilterSaveLambda(VideoHashManager videoHashManager) {
        super(1);
        this.repository = videoHashManager;
    }

    @Override
    public final Object invoke(Object obj) {
        final List list = (List) obj;
        CompositeDisposable disposables = repository.disposables;

        DaoHolder daoHolder = repository.database;

        // Throws if the list is null, before any database work is set up.
        Intrinsics.checkNotNullExpressionValue(list, "wordFilters");

        daoHolder.getClass();

        final CompletableFromCallable insertCompletable = daoHolder.wordFilterDao.insertAll(list);

        final FileStoredCallback resetAction = new FileStoredCallback(5, this.repository);

        insertCompletable.getClass();
        // doOnComplete runs the FileStoredCallback only after the insert transaction has ended
        // normally; an insert error skips it and reaches LogErrorLambda.
        final Completable observable = insertCompletable.doOnComplete(resetAction);

        final NoOpAction onNextConsumer = new NoOpAction(8);
        final FunctionConsumer onErrorConsumer = new FunctionConsumer(LogErrorLambda.INSTANCE, 3);

        final CallbackCompletableObserver subscriber = new CallbackCompletableObserver(onErrorConsumer, onNextConsumer);
        // No subscribeOn is applied, so the insert runs on the thread that calls invoke.
        observable.subscribe(subscriber);

        // Adding the observer to disposables lets the manager cancel the insert by clearing or
        // disposing that composite.
        DisposableKt.plusAssign(disposables, subscriber);

        return Unit.INSTANCE;
    }
}
