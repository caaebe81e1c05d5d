package callbacks;

import app.cleaner.cache.VideoHashManager;

import io.reactivex.functions.Action;

import kr.co.ixlatia.momi.eclean.model.FileInfo;

/**
 * Run once the older versions of a file are deleted: the current version is already stored, so the
 * manager moves on to the next file.
 */
public final class ManagerFileCallback implements Action {
    public final VideoHashManager manager;
    public final FileInfo info;

    public ManagerFileCallback(VideoHashManager manager, FileInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        this.manager.processNext(true);
    }
}
