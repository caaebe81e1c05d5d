package app.cleaner.cache;

import java.util.LinkedList;

import actions.KeyedFunction;
import combine.KeyedFunctionB;
import consumers.BlockConsumer;
import consumers.CallbackConsumer;
import consumers.FunctionConsumer;
import consumers.LambdaConsumer;
import hashing.HashDao;
import kotlin.jvm.internal.Intrinsics;
import kr.co.ixlatia.momi.eclean.model.FileInfo;
import mapping.MapFunction;
import remote.FileApi;

/**
 * Processes queued files one at a time. currentFile is non-null while a file is in progress, and
 * scheduler collects each pipeline's observer.
 */
public final class VideoHashManager {
    public final DaoHolder database;
    public final FileApi fileApi;
    public final HashDao hashDao;
    public FileInfo currentFile;
    public final LinkedList queue;
    public final z7.a_2 scheduler;

    public VideoHashManager(DaoHolder db, FileApi api, HashDao hashDao) {
        this.database = db;
        this.fileApi = api;
        this.hashDao = hashDao;
        this.queue = new LinkedList<>();
        this.scheduler = new z7.a_2(0);
    }

    // Takes the next queued file and updates its data by type: 1 whitelist, 2 video hash, 3 keyword.
    public final void processNext(boolean reset) {
        // Callbacks pass true to release the current file. A call with false while a file is in
        // progress does nothing.
        if (reset) {
            this.currentFile = null;
        }
        // do nothing if there's item being processed
        if (this.currentFile == null) {
            // get first item
            FileInfo header = (FileInfo) this.queue.poll();
            // currentFile is set before the pipeline starts, which blocks reentry until a callback
            // calls processNext(true).
            this.currentFile = header;
            if (header != null) {
                if (header != null) {
                    // A type other than 1, 2 or 3 leaves currentFile set, so only a call with
                    // reset=true starts another file.
                    switch (header.getType()) {
                        case 1: {
                            // Only exceptions thrown while the pipeline is being built are caught
                            // here. They skip this file and move on to the next one.
                            try {
                                Intrinsics.checkNotNullParameter("----- [WHITELIST] updateWhiteList : " + header.getPath() + ", " + header.getVersion(), "message");
                                z7.a_2 disposables = this.scheduler;
                                DaoHolder holder = this.database;
                                int version = header.getVersion();
                                i8.a_2 countByVersion = holder.whiteListDao.countByVersion(version);
                                DaoHolder holder2 = this.database;
                                String path = header.getPath();
                                int version2 = header.getVersion();
                                // getClass() makes a null holder fail here with a
                                // NullPointerException before the query is built.
                                holder2.getClass();
                                Intrinsics.checkNotNullParameter(path, "filepath");
                                // Both counts are combined into one result for the callback. For
                                // keywords, the first is the count for this version and the last
                                // is the count of older rows for this path.
                                y7.m_2 zipped = y7.m_2.d(countByVersion, holder2.whiteListDao.countOldByPath(version2, path), new KeyedFunctionB(7));
                                WhiteListUpdateLambda onResult = new WhiteListUpdateLambda(this, header);
                                androidx.fragment.app.w0_2 consumer = new androidx.fragment.app.w0_2(8, onResult);
                                e8.b_2 observer = new e8.b_2<>(consumer);
                                zipped.a(observer);
                                p3.a_2.T(disposables, observer);
                            } catch (Exception error) {
                                Intrinsics.checkNotNullParameter("----- [WHITELIST] updateWhiteList error = " + error.getMessage(), "message");
                                processNext(true);
                            }
                            // Returns straight after starting the pipeline, and the queue advances
                            // only when a callback or the catch calls processNext(true).
                            return;
                        }
                        case 2: {
                            try {
                                Intrinsics.checkNotNullParameter("----- [VIDEOHASH] updateVideoHash : " + header.getPath() + ", " + header.getVersion(), "message");
                                z7.a_2 disposables = this.scheduler;
                                DaoHolder holder = this.database;
                                int version = header.getVersion();
                                i8.a_2 countByVersion = holder.videoHashDao.countByVersion(version);
                                DaoHolder holder2 = this.database;
                                String path = header.getPath();
                                int version2 = header.getVersion();
                                holder2.getClass();
                                Intrinsics.checkNotNullParameter(path, "filepath");
                                y7.m_2 zipped = y7.m_2.d(countByVersion, holder2.videoHashDao.countOldByPath(version2, path), new KeyedFunction(8));
                                VideoHashUpdateLambda onResult = new VideoHashUpdateLambda(this, header);
                                BiConsumerAdapter consumer = new BiConsumerAdapter(onResult, 1);
                                e8.b_2 observer = new e8.b_2<>(consumer);
                                zipped.a(observer);
                                p3.a_2.T(disposables, observer);
                            } catch (Exception error) {
                                Intrinsics.checkNotNullParameter("----- [VIDEOHASH] updateVideoHash error = " + error.getMessage(), "message");
                                processNext(true);
                            }
                            return;
                        }
                        case 3: {
                            try {
                                Intrinsics.checkNotNullParameter("----- [KEYWORD] updateWordFilter : " + header.getPath() + ", " + header.getVersion(), "message");
                                z7.a_2 disposables = this.scheduler;
                                DaoHolder holder = this.database;
                                int version = header.getVersion();
                                i8.a_2 countByVersion = holder.wordFilterDao.countByVersion(version);
                                DaoHolder holder2 = this.database;
                                String path = header.getPath();
                                int version2 = header.getVersion();
                                holder2.getClass();
                                Intrinsics.checkNotNullParameter(path, "filepath");
                                // The same two counts as in the other cases, but taken from the
                                // word filter table.
                                y7.m_2 zipped = y7.m_2.d(countByVersion, holder2.wordFilterDao.countOldByPath(version2, path), new KeyedFunction(7));
                                KeywordUpdateAction onResult = new KeywordUpdateAction(this, header);
                                BiConsumerAdapter consumer = new BiConsumerAdapter(onResult, 0);
                                e8.b_2 observer = new e8.b_2<>(consumer);
                                zipped.a(observer);
                                p3.a_2.T(disposables, observer);
                            } catch (Exception error) {
                                // The message is read but not reported. The file is skipped like
                                // in the other cases.
                                error.getMessage();
                                processNext(true);
                            }
                        }
                    }
                }
            } else {
                // queue drained
                this.scheduler.c();
            }
        }
    }

    /**
     * Requests the file at fileInfo's path and maps the response through VideoHashFileReader after
     * c(r8.a_2.b). The result goes to InsertHashesAction, and a failure goes to
     * DownloadErrorHandler.
     */
    public static final void fetchVideoHash(VideoHashManager manager, FileInfo fileInfo) {
        manager.getClass();
        Intrinsics.checkNotNullParameter("----- [VIDEOHASH] getFileDownload fileInfo.path = " + fileInfo + ".path", "message");
        z7.a_2 disposables = manager.scheduler;
        y7.m_2 request = manager.fileApi.requestFile(fileInfo.getPath());
        VideoHashFileReader reader = new VideoHashFileReader(fileInfo);
        MapFunction mapper = new MapFunction(9, reader);
        // getClass() makes a null request fail with a NullPointerException before the mapping is
        // built.
        request.getClass();
        y7.m_2 mapped = new i8.c_2<>(request, mapper).c(r8.a_2.b);
        InsertHashesAction onSuccess = new InsertHashesAction(manager);
        LambdaConsumer successConsumer = new LambdaConsumer(onSuccess, 1);
        DownloadErrorHandler onError = new DownloadErrorHandler(manager);
        FunctionConsumer errorConsumer = new FunctionConsumer(onError, 2);
        e8.d_2 observer = new e8.d_2<>(successConsumer, errorConsumer);
        mapped.a(observer);
        p3.a_2.T(disposables, observer);
    }

    /**
     * Same flow as fetchVideoHash, using WhitelistFileReader, WhitelistSaveLambda on success and
     * CacheErrorResetLambda on failure.
     */
    public static final void fetchWhiteList(VideoHashManager manager, FileInfo fileInfo) {
        manager.getClass();
        Intrinsics.checkNotNullParameter("----- [WHITELIST] downloadWhiteList = " + fileInfo.getPath(), "message");
        z7.a_2 disposables = manager.scheduler;
        y7.m_2 request = manager.fileApi.requestFile(fileInfo.getPath());
        WhitelistFileReader reader = new WhitelistFileReader(fileInfo);
        FunctionAdapter mapper = new FunctionAdapter(reader);
        request.getClass();
        y7.m_2 mapped = new i8.c_2<>(request, mapper).c(r8.a_2.b);
        WhitelistSaveLambda onSuccess = new WhitelistSaveLambda(manager);
        CallbackConsumer successConsumer = new CallbackConsumer(onSuccess, 2);
        CacheErrorResetLambda onError = new CacheErrorResetLambda(manager);
        BlockConsumer errorConsumer = new BlockConsumer(onError, 2);
        e8.d_2 observer = new e8.d_2<>(successConsumer, errorConsumer);
        mapped.a(observer);
        p3.a_2.T(disposables, observer);
    }

    /**
     * Same flow as fetchVideoHash, using WordFilterFileReader, WordFilterSaveLambda on success and
     * ErrorResetLambda on failure.
     */
    public static final void fetchKeyword(VideoHashManager manager, FileInfo fileInfo) {
        manager.getClass();
        Intrinsics.checkNotNullParameter("----- [KEYWORD] getFileDownload fileInfo.path = " + fileInfo + ".path", "message");
        z7.a_2 disposables = manager.scheduler;
        y7.m_2 request = manager.fileApi.requestFile(fileInfo.getPath());
        WordFilterFileReader reader = new WordFilterFileReader(fileInfo);
        k1.b_2 mapper = new k1.b_2(4, reader);
        request.getClass();
        y7.m_2 mapped = new i8.c_2<>(request, mapper).c(r8.a_2.b);
        WordFilterSaveLambda onSuccess = new WordFilterSaveLambda(manager);
        BlockConsumer successConsumer = new BlockConsumer(onSuccess, 1);
        ErrorResetLambda onError = new ErrorResetLambda(manager);
        LambdaConsumer errorConsumer = new LambdaConsumer(onError, 2);
        e8.d_2 observer = new e8.d_2<>(successConsumer, errorConsumer);
        mapped.a(observer);
        p3.a_2.T(disposables, observer);
    }
}
