package app.cleaner.cache;

import java.util.List;

import callbacks.ManagerFileCallback;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kr.co.ixlatia.momi.eclean.model.FileInfo;

/**
 * Receives the two combined counts for a keyword file. The first element is read as existCnt and
 * the last as oldCnt.
 */
public final class KeywordUpdateAction extends Lambda implements Function2 {
    public final VideoHashManager owner;
    public final FileInfo info;

    public KeywordUpdateAction(VideoHashManager owner, FileInfo info) {
        super(2);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final Object invoke(Object counts, Object throwable) {
        // A failed count query passes an error and no list: the file is skipped like in the other
        // cases. An empty list makes first() throw NoSuchElementException.
        List list = (List) counts;
        Throwable error = (Throwable) throwable;
        if (error != null) {
            this.owner.processNext(true);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(list, "t1");
        int existCnt = ((Number) CollectionsKt.first(list)).intValue();
        int oldCnt = ((Number) CollectionsKt.last(list)).intValue();
        Intrinsics.checkNotNullParameter("----- [KEYWORD] updateWordFilter : existCnt = " + existCnt + ", oldCnt = " + oldCnt, "message");
        // With no rows for this version, fetch the file. If rows exist and older ones remain,
        // delete the older ones and advance the queue when that completes. Otherwise advance
        // the queue at once.
        if (existCnt == 0) {
            VideoHashManager.fetchKeyword(this.owner, this.info);
        } else if (oldCnt > 0) {
            Intrinsics.checkNotNullParameter("----- [KEYWORD] deleteOldByPathWordFilter " + this.info.getPath() + ", " + this.info.getVersion(), "message");
            DaoHolder holder = this.owner.database;
            String path = this.info.getPath();
            int version = this.info.getVersion();
            holder.getClass();
            Intrinsics.checkNotNullParameter(path, "filepath");
            Completable completable = holder.wordFilterDao.deleteOldByPath(version, path).subscribeOn(Schedulers.io());
            VideoHashManager manager = this.owner;
            FileInfo fileInfo = this.info;
            ManagerFileCallback onCompletion = new ManagerFileCallback(manager, fileInfo);
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            completable.subscribe(new CallbackCompletableObserver(onError, onCompletion));
        } else {
            // reset=true clears currentFile so the next queued file can start.
            this.owner.processNext(true);
        }

        return Unit.INSTANCE;
    }
}
