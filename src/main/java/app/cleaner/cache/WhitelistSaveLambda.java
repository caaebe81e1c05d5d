/*
 * Takes the parsed whitelist, starts its insert into the versioned whitelist table and returns at
 * once; completion and errors arrive through callbacks.
 */
package app.cleaner.cache;

import java.util.List;

import actions.NoOpAction;
import consumers.FunctionConsumer;
import io.reactivex.Completable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import callbacks.FileStoredCallback;

/**
 * Stores a downloaded whitelist in the whitelist table and, once the insert completes, moves the
 * manager on to the next file.
 */
public final class WhitelistSaveLambda extends Lambda implements Function1 {
    public final VideoHashManager repository;

    public WhitelistSaveLambda(VideoHashManager videoHashManager) {
        super(1);
        this.repository = videoHashManager;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Throws NullPointerException naming whitelist if the list is null, before any database
        // work starts.
        Intrinsics.checkNotNullExpressionValue(list, "whitelist");
        Completable observable = repository.database.versionedWhitelistDao.insertAll(list).doOnComplete(new FileStoredCallback(1, repository));
        // Errors go to the logging consumer. The completion action does nothing, because the store
        // callback already ran in doOnComplete.
        CallbackCompletableObserver subscriber = new CallbackCompletableObserver(new FunctionConsumer(LogErrorLambda.INSTANCE, 3), new NoOpAction(1));
        // No scheduler is set, so the insert runs on the thread that invokes this function.
        observable.subscribe(subscriber);
        // The observer is kept in the manager's disposables, so disposing them cancels an insert
        // that is still running.
        DisposableKt.plusAssign(repository.disposables, subscriber);
        return Unit.INSTANCE;
    }
}
