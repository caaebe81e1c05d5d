package callbacks;

import app.cleaner.cache.VideoHashManager;

import io.reactivex.functions.Action;

/**
 * Run once a downloaded file is stored: releases the manager's current file and starts the next.
 */
public final class FileStoredCallback implements Action {
    public final int kind;
    public final VideoHashManager manager;

    public FileStoredCallback(int kind, VideoHashManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.processNext(true);
    }
}
