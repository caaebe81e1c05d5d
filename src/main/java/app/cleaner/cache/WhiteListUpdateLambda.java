/*
 * Two-argument callback for one whitelist file: it gets a list of counts or an error and chooses
 * what the VideoHashManager does next. No stored rows means fetchWhiteList. Older-version rows
 * mean a path-based delete through the versioned whitelist DAO on the io scheduler, followed by a
 * ManagerFileCallback. Anything else, or an error, calls processNext(true).
 */
package app.cleaner.cache;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.co.ixlatia.momi.eclean.model.FileInfo;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import callbacks.ManagerFileCallback;

public final class WhiteListUpdateLambda extends Lambda implements Function2 {
    public final VideoHashManager repository;
    public final FileInfo fileInfo;

    public WhiteListUpdateLambda(VideoHashManager videoHashManager, FileInfo fileInfo) {
        super(2);
        this.repository = videoHashManager;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object counts, Object throwable) {
        // The counts list supplies the existing count as its first element and the old count as
        // its last; first() throws NoSuchElementException if the list is empty.
        List list = (List) counts;
        Throwable error = (Throwable) throwable;
        // A failed count query passes an error and no list: the file is skipped.
        if (error != null) {
            this.repository.processNext(true);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(list, "t1");

        int existCount = ((Number) CollectionsKt.first(list)).intValue();
        int oldCount = ((Number) CollectionsKt.last(list)).intValue();

        Intrinsics.checkNotNullParameter("----- [WHITELIST] updateWhiteList : existCnt = " + existCount + ", oldCnt = " + oldCount, "message");

        // For example, existCnt 0 triggers a fetch; existCnt 3 with oldCnt 1 deletes; existCnt 3
        // with oldCnt 0 moves on.
        if (existCount == 0) {

            VideoHashManager.fetchWhiteList(this.repository, this.fileInfo);

        } else if (oldCount > 0) {

            Intrinsics.checkNotNullParameter(new StringBuilder("----- [WHITELIST] deleteOldByPathWhitelist ").append(this.fileInfo.getPath()).append(", ").append(this.fileInfo.getVersion()).toString(), "message");

            final DaoHolder daoHolder = this.repository.database;
            final String string = this.fileInfo.getPath();
            final int version = this.fileInfo.getVersion();

            // getClass() forces a NullPointerException on a null holder, and the path check throws
            // before deleteOldByPath is called with a null path.
            daoHolder.getClass();
            Intrinsics.checkNotNullParameter(string, "filepath");

            final Completable deleteObservable = daoHolder.versionedWhitelistDao.deleteOldByPath(version, string).subscribeOn(Schedulers.io());

            final VideoHashManager manager = this.repository;
            final FileInfo info = this.fileInfo;
            final ManagerFileCallback onNextConsumer = new ManagerFileCallback(manager, info);
            final Consumer<Throwable> onErrorConsumer = Functions.ON_ERROR_MISSING;

            // Completion runs the ManagerFileCallback for this manager and file; a failed delete
            // is passed to RxJava's global error handler by ON_ERROR_MISSING.
            deleteObservable.subscribe(new CallbackCompletableObserver(onErrorConsumer, onNextConsumer));

        } else {
            this.repository.processNext(true);
        }

        return Unit.INSTANCE;
    }
}
