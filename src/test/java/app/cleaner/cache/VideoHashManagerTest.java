/*
 * Checks file import and version pruning by VideoHashManager against a real Room database. The
 * manager's fetch function reads file contents from an in-memory map keyed by path. A sync queues
 * FileInfo records, starts processing and polls until the manager stays idle. Imports are checked
 * per file type, and a second version of the whitelist file is checked to replace the first.
 */
package app.cleaner.cache;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.ixlatia.momi.eclean.database.AppDatabase;
import kr.co.ixlatia.momi.eclean.model.FileInfo;
import kr.co.ixlatia.momi.eclean.model.WordFilterVO;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoHashManagerTest {
    @Test
    public void queuedFilesAreImportedAndOlderVersionsDropped() throws Exception {
        // Same file name and builder options the app uses; allowMainThreadQueries lets the
        // blockingGet calls below run on the test thread.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mom_i_eclean.db")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        // The DAOs are passed positionally, so this order must match the DaoHolder constructor.
        DaoHolder holder = new DaoHolder(db.apiCacheDao(), db.versionedWhitelistDao(), db.ruleInfoDao(), db.whitelistDao(),
                db.wordFilterDao(), db.localVideoHashDao(), db.videoHashDao());
        Map<String, String> files = new HashMap<>();
        files.put("white.txt", " a.example\nb.example \n");
        files.put("hash.txt", "AB12\tclip one\nCD34\tclip two\n");
        files.put("word.txt", "bad\t5\nworse\t9\n");
        // Each path fetch becomes a Single holding that file's text as a response body.
        VideoHashManager manager = new VideoHashManager(holder,
                path -> Single.just(ResponseBody.create((MediaType) null, files.get(path))), null);

        // Types 1, 2 and 3 are read by the assertions below as the whitelist, hash and keyword
        // files.
        sync(manager, file("white.txt", 1, 1), file("hash.txt", 2, 1), file("word.txt", 3, 1));
        // Whitelist lines are trimmed, hashes are the first tab field, keywords carry their score.
        assertEquals(1, db.versionedWhitelistDao().countByInfo("b.example").blockingGet());
        // The hash was stored as "CD34" and is found by "cd34".
        assertEquals(1, db.videoHashDao().countHashesByHash("cd34").blockingGet());
        // get(1) relies on findAll returning rows in insertion order, so row 1 is "worse" with
        // score 9.
        assertEquals(9, ((List<WordFilterVO>) db.wordFilterDao().findAll().blockingGet()).get(1).getScore());

        // A new version is fetched beside the old one; the next sync drops the old one.
        sync(manager, file("white.txt", 1, 2));
        sync(manager, file("white.txt", 1, 2));
        // After the second sync, version 1 is gone and version 2 holds both whitelist lines.
        assertEquals(0, db.versionedWhitelistDao().countByVersion(1).blockingGet());
        assertEquals(2, db.versionedWhitelistDao().countByVersion(2).blockingGet());
        db.close();
    }

    /**
     * Builds the record from JSON so no FileInfo constructor is needed; the path goes into the
     * JSON unescaped.
     */
    private static FileInfo file(String path, int type, int version) {
        return new Gson().fromJson("{\"path\":\"" + path + "\",\"type\":" + type + ",\"version\":" + version + "}", FileInfo.class);
    }

    /**
     * Adds the records, starts processing with processNext(false), then polls every 10 ms. It
     * stops after three idle polls in a row or 500 polls (about 5 s) without failing itself; the
     * assertions afterwards decide.
     */
    private static void sync(VideoHashManager manager, FileInfo... infos) throws InterruptedException {
        manager.queue.addAll(Arrays.asList(infos));
        manager.processNext(false);
        for (int idle = 0, i = 0; idle < 3 && i < 500; i++) {
            Thread.sleep(10);
            // The idle count resets whenever a file is current or queued, so a short gap between
            // two files does not end the wait early.
            idle = manager.currentFile == null && manager.queue.isEmpty() ? idle + 1 : 0;
        }
    }
}
