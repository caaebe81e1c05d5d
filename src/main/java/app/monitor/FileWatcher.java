/*
 * Holds a directory and the FileObserver.OPEN mask, and defines an inner observer that forwards
 * file events to the watcher's listener. FileEventObserver joins each event's relative name to its
 * base path. It passes the full path on only when that path names an existing regular file, so
 * events with no name, for directories or for files already gone are dropped. The listener is read
 * when each event arrives, so it can be set or replaced after the observer starts.
 */
package app.monitor;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FileWatcher {
    public final File path;
    public final int mask;
    public final ArrayList events;
    public FileEventListener listener;

    public FileWatcher(File directory) {
        this.path = directory;
        this.mask = FileObserver.OPEN;
        this.events = new ArrayList();
    }

    public interface FileEventListener {
        void onFileEvent(int event, String path);
    }

    public final class FileEventObserver extends FileObserver {
        public final String basePath;

        @Override
        public final void onEvent(int event, String path) {
            if (path == null) {
                return;
            } else {
                // Example: base "/data/x" and name "a.txt" give "/data/x/a.txt".
                String newPath = (this.basePath + File.separator) + path;
                File file = new File(newPath);
                if (file.exists() && file.isFile()) {
                    FileEventListener listener = FileWatcher.this.listener;
                    if (listener != null) {
                        listener.onFileEvent(event, newPath);
                    }
                }

            }
        }

        public FileEventObserver(File file, int mask) {
            super(file, mask);
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            this.basePath = absolutePath;
        }

        public FileEventObserver(String basePath, int mask) {
            super(basePath, mask);
            this.basePath = basePath;
        }
    }
}
