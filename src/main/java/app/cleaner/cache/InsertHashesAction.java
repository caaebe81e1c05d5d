/*
 * Takes a list of parsed video hashes, inserts it through the manager's VideoHashDao, runs a
 * FileStoredCallback once the insert completes, and sends any failure to InsertErrorLogger. The
 * subscription is kept in the manager's CompositeDisposable.
 */
package app.cleaner.cache;

import java.util.List;

import actions.NoOpAction;
import consumers.FunctionConsumer;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import callbacks.FileStoredCallback;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InsertHashesAction extends Lambda implements Function1 {
    public final VideoHashManager manager;

    public InsertHashesAction(VideoHashManager downloadManager) {
        super(1);
        this.manager = downloadManager;
    }

    @Override
    public final Object invoke(Object obj) {
        List hashs = (List) obj;
        DaoHolder daoHolder = this.manager.database;

        // insertHashes only builds the Completable; nothing is written until subscribe.
        CompletableFromCallable dbComp = daoHolder.videoHashDao.insertHashes(hashs);
        VideoHashManager fileDownloadManager = this.manager;

        FileStoredCallback function = new FileStoredCallback(9, fileDownloadManager);
        // doOnComplete runs only after the transaction succeeds, so a failed insert skips the
        // callback and goes to onError instead.
        Completable single = dbComp.doOnComplete(function);

        CompositeDisposable disposables = this.manager.disposables;
        NoOpAction consumer = new NoOpAction(9);

        InsertErrorLogger insertErrorLogger = InsertErrorLogger.INSTANCE;
        FunctionConsumer onError = new FunctionConsumer(insertErrorLogger, 3);
        // RxJava's CallbackCompletableObserver takes the error consumer first and the completion
        // action second.
        CallbackCompletableObserver subscribeWith = new CallbackCompletableObserver(onError, consumer);
        // No scheduler is applied, so the insert transaction runs on the calling thread inside
        // subscribe.
        single.subscribe(subscribeWith);
        // The subscriber goes to the manager's disposables only after single has received it.
        DisposableKt.plusAssign(disposables, subscribeWith);
        return Unit.INSTANCE;
    }
}
