package app.cleaner.cache;


public final class DownloadErrorHandler extends h9.j_2 implements g9.l_2 {
    public final VideoHashManager manager;

    public DownloadErrorHandler(VideoHashManager downloadManager) {
        super(1);
        this.manager = downloadManager;
    }

    @Override
    public final Object m(Object obj) {
        Throwable error = (Throwable) obj;
        new StringBuilder("----- [VIDEOHASH] download error = ").append(error.getMessage()).toString();
        VideoHashManager fileDownloadManager = this.manager;
        // A download error still calls processNext with true, and the error is not rethrown.
        fileDownloadManager.processNext(true);
        return u8.j_2.a;
    }
}
