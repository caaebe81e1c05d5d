/*
 * Updates locally cached data files one at a time. processNext polls a FileInfo from the queue and
 * zips two counts from the DAO for its type: rows for this version, and older rows for the same
 * path. It hands the pair to a type-specific callback. KeywordUpdateAction, for example, either
 * downloads the file through fetchKeyword, deletes the older rows, or calls processNext(true) to
 * move on. The fetch methods request the file from FileApi, parse it on the io scheduler and pass
 * the result to a save callback. currentFile marks the file in progress. Every subscription is
 * added to disposables, which is cleared once the queue runs empty.
 */
package app.cleaner.cache;

import java.util.LinkedList;

import actions.CountsToList;
import consumers.FunctionConsumer;
import hashing.KeywordFilter;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import kr.co.ixlatia.momi.eclean.model.FileInfo;
import remote.FileApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.rxkotlin.DisposableKt;

/**
 * Processes queued files one at a time. currentFile is non-null while a file is in progress, and
 * disposables collects each pipeline's observer.
 */
public final class VideoHashManager {
    /**
     * Supplies versionedWhitelistDao, videoHashDao and wordFilterDao, one for each file type
     * handled in processNext.
     */
    public final DaoHolder database;
    /**
     * Source of requestFile for all three fetch methods.
     */
    public final FileApi fileApi;
    public final KeywordFilter keywordFilter;
    /**
     * Set from queue.poll() in processNext. While it is non-null, processNext(false) returns
     * without starting anything.
     */
    public FileInfo currentFile;
    /**
     * A FIFO queue: poll() takes from the head and returns null when the queue is empty, which
     * ends processing.
     */
    public final LinkedList queue;
    public final CompositeDisposable disposables;

    public VideoHashManager(DaoHolder db, FileApi api, KeywordFilter keywordFilter) {
        this.database = db;
        this.fileApi = api;
        this.keywordFilter = keywordFilter;
        this.queue = new LinkedList<>();
        this.disposables = new CompositeDisposable();
    }

    // Takes the next queued file and updates its data by type: 1 whitelist, 2 video hash, 3 keyword.
    public final void processNext(boolean reset) {
        // Callers pass true when the current file is finished. With false and a file still in
        // progress, the call does nothing.
        if (reset) {
            this.currentFile = null;
        }
        // do nothing if there's item being processed
        if (this.currentFile == null) {
            // get first item
            FileInfo header = (FileInfo) this.queue.poll();
            // This is assigned even when poll() returned null, so an empty queue leaves
            // currentFile null and a later call can start again.
            this.currentFile = header;
            if (header != null) {
                // A type other than 1, 2 or 3 matches no case, so currentFile stays set and only
                // processNext(true) moves past it.
                switch (header.getType()) {
                    case 1: {
                        try {
                            Intrinsics.checkNotNullParameter("----- [WHITELIST] updateWhiteList : " + header.getPath() + ", " + header.getVersion(), "message");
                            CompositeDisposable disposables = this.disposables;
                            DaoHolder holder = this.database;
                            int version = header.getVersion();
                            Single countByVersion = holder.versionedWhitelistDao.countByVersion(version);
                            DaoHolder holder2 = this.database;
                            String path = header.getPath();
                            int version2 = header.getVersion();
                            holder2.getClass();
                            Intrinsics.checkNotNullParameter(path, "filepath");
                            // zip subscribes to both count Singles and combines their values with
                            // CountsToList. If either count fails, the observer gets the error in
                            // place of a list.
                            Single zipped = Single.zip(countByVersion, holder2.versionedWhitelistDao.countOldByPath(version2, path), new CountsToList(7));
                            WhiteListUpdateLambda onResult = new WhiteListUpdateLambda(this, header);
                            ConsumerAdapter consumer = new ConsumerAdapter(onResult, 8);
                            BiConsumerSingleObserver observer = new BiConsumerSingleObserver<>(consumer);
                            // The observer is added after subscribe, so disposables.clear() can
                            // cancel a pipeline that is still running.
                            zipped.subscribe(observer);
                            DisposableKt.plusAssign(disposables, observer);
                        } catch (Exception error) {
                            Intrinsics.checkNotNullParameter("----- [WHITELIST] updateWhiteList error = " + error.getMessage(), "message");
                            processNext(true);
                        }
                        // Cases 1 and 2 return here. Case 3 is the last case, so it falls out of
                        // the switch.
                        return;
                    }
                    case 2: {
                        try {
                            Intrinsics.checkNotNullParameter("----- [VIDEOHASH] updateVideoHash : " + header.getPath() + ", " + header.getVersion(), "message");
                            CompositeDisposable disposables = this.disposables;
                            DaoHolder holder = this.database;
                            int version = header.getVersion();
                            Single countByVersion = holder.videoHashDao.countByVersion(version);
                            DaoHolder holder2 = this.database;
                            String path = header.getPath();
                            int version2 = header.getVersion();
                            holder2.getClass();
                            Intrinsics.checkNotNullParameter(path, "filepath");
                            Single zipped = Single.zip(countByVersion, holder2.videoHashDao.countOldByPath(version2, path), new CountsToList(8));
                            VideoHashUpdateLambda onResult = new VideoHashUpdateLambda(this, header);
                            ConsumerAdapter consumer = new ConsumerAdapter(onResult, 1);
                            BiConsumerSingleObserver observer = new BiConsumerSingleObserver<>(consumer);
                            zipped.subscribe(observer);
                            DisposableKt.plusAssign(disposables, observer);
                        } catch (Exception error) {
                            Intrinsics.checkNotNullParameter("----- [VIDEOHASH] updateVideoHash error = " + error.getMessage(), "message");
                            processNext(true);
                        }
                        return;
                    }
                    case 3: {
                        try {
                            Intrinsics.checkNotNullParameter("----- [KEYWORD] updateWordFilter : " + header.getPath() + ", " + header.getVersion(), "message");
                            CompositeDisposable disposables = this.disposables;
                            DaoHolder holder = this.database;
                            int version = header.getVersion();
                            Single countByVersion = holder.wordFilterDao.countByVersion(version);
                            DaoHolder holder2 = this.database;
                            String path = header.getPath();
                            int version2 = header.getVersion();
                            holder2.getClass();
                            Intrinsics.checkNotNullParameter(path, "filepath");
                            Single zipped = Single.zip(countByVersion, holder2.wordFilterDao.countOldByPath(version2, path), new CountsToList(7));
                            // KeywordUpdateAction reads the first count as existCnt and the last
                            // as oldCnt. Counts [0, 3] fetch the file, [12, 3] delete the older
                            // rows, and [12, 0] move on to the next file.
                            KeywordUpdateAction onResult = new KeywordUpdateAction(this, header);
                            ConsumerAdapter consumer = new ConsumerAdapter(onResult, 0);
                            BiConsumerSingleObserver observer = new BiConsumerSingleObserver<>(consumer);
                            zipped.subscribe(observer);
                            DisposableKt.plusAssign(disposables, observer);
                        } catch (Exception error) {
                            error.getMessage();
                            // After an error in setup, processNext(true) clears currentFile, so
                            // the next queued file can start.
                            processNext(true);
                        }
                    }
                }
            } else {
                // queue drained
                this.disposables.clear();
            }
        }
    }

    /**
     * Requests the file at fileInfo's path and maps the response through VideoHashFileReader after
     * subscribeOn(Schedulers.io()). The result goes to InsertHashesAction, and a failure goes to
     * DownloadErrorHandler.
     */
    public static final void fetchVideoHash(VideoHashManager manager, FileInfo fileInfo) {
        // getClass() throws NullPointerException when manager is null, before any request is made.
        manager.getClass();
        Intrinsics.checkNotNullParameter("----- [VIDEOHASH] getFileDownload fileInfo.path = " + fileInfo.getPath(), "message");
        CompositeDisposable disposables = manager.disposables;
        Single request = manager.fileApi.requestFile(fileInfo.getPath());
        VideoHashFileReader reader = new VideoHashFileReader(fileInfo);
        FunctionAdapter mapper = new FunctionAdapter(reader);
        request.getClass();
        // subscribeOn(Schedulers.io()) runs the request and the reader's mapping on io threads.
        // With no observeOn, the success and error consumers also run on the emitting thread.
        Single mapped = request.map(mapper).subscribeOn(Schedulers.io());
        InsertHashesAction onSuccess = new InsertHashesAction(manager);
        FunctionConsumer successConsumer = new FunctionConsumer(onSuccess, 1);
        DownloadErrorHandler onError = new DownloadErrorHandler(manager);
        FunctionConsumer errorConsumer = new FunctionConsumer(onError, 2);
        // ConsumerSingleObserver sends the mapped value to successConsumer and any failure to
        // errorConsumer.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        mapped.subscribe(observer);
        DisposableKt.plusAssign(disposables, observer);
    }

    /**
     * Same shape as fetchVideoHash, but the response is parsed by WhitelistFileReader. The result
     * goes to WhitelistSaveLambda, and a failure goes to CacheErrorResetLambda.
     */
    public static final void fetchWhiteList(VideoHashManager manager, FileInfo fileInfo) {
        manager.getClass();
        Intrinsics.checkNotNullParameter("----- [WHITELIST] downloadWhiteList = " + fileInfo.getPath(), "message");
        CompositeDisposable disposables = manager.disposables;
        Single request = manager.fileApi.requestFile(fileInfo.getPath());
        WhitelistFileReader reader = new WhitelistFileReader(fileInfo);
        FunctionAdapter mapper = new FunctionAdapter(reader);
        request.getClass();
        Single mapped = request.map(mapper).subscribeOn(Schedulers.io());
        WhitelistSaveLambda onSuccess = new WhitelistSaveLambda(manager);
        FunctionConsumer successConsumer = new FunctionConsumer(onSuccess, 2);
        CacheErrorResetLambda onError = new CacheErrorResetLambda(manager);
        FunctionConsumer errorConsumer = new FunctionConsumer(onError, 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        mapped.subscribe(observer);
        DisposableKt.plusAssign(disposables, observer);
    }

    /**
     * Called from KeywordUpdateAction when no word filter rows exist for the file's version. The
     * result goes to WordFilterSaveLambda, and a failure goes to ErrorResetLambda.
     */
    public static final void fetchKeyword(VideoHashManager manager, FileInfo fileInfo) {
        manager.getClass();
        Intrinsics.checkNotNullParameter("----- [KEYWORD] getFileDownload fileInfo.path = " + fileInfo.getPath(), "message");
        CompositeDisposable disposables = manager.disposables;
        Single request = manager.fileApi.requestFile(fileInfo.getPath());
        WordFilterFileReader reader = new WordFilterFileReader(fileInfo);
        FunctionAdapter mapper = new FunctionAdapter(reader);
        request.getClass();
        Single mapped = request.map(mapper).subscribeOn(Schedulers.io());
        WordFilterSaveLambda onSuccess = new WordFilterSaveLambda(manager);
        FunctionConsumer successConsumer = new FunctionConsumer(onSuccess, 1);
        ErrorResetLambda onError = new ErrorResetLambda(manager);
        FunctionConsumer errorConsumer = new FunctionConsumer(onError, 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        mapped.subscribe(observer);
        DisposableKt.plusAssign(disposables, observer);
    }
}
