/*
 * Error callback for a download: it takes the throwable, builds a text from its message, then
 * calls processNext(true) on the held VideoHashManager and returns Unit, so the error is not
 * rethrown.
 */
package app.cleaner.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


public final class DownloadErrorHandler extends Lambda implements Function1 {
    public final VideoHashManager manager;

    public DownloadErrorHandler(VideoHashManager downloadManager) {
        super(1);
        this.manager = downloadManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        new StringBuilder("----- [VIDEOHASH] download error = ").append(error.getMessage()).toString();
        VideoHashManager fileDownloadManager = this.manager;
        fileDownloadManager.processNext(true);
        return Unit.INSTANCE;
    }
}
