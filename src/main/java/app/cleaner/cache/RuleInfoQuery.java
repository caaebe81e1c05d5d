/*
 * Reads one rule info record from a bound Room query and builds a RuleInfoVO from it. Plain text
 * columns are copied as strings, three JSON array columns are parsed with Gson into lists, and
 * updated_at is turned into a Date. An empty result gives null rather than an exception. The query
 * runs on the RuleInfoDao's database and is returned to Room's pool only when this object is
 * finalized.
 */
package app.cleaner.cache;

import android.database.Cursor;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kr.co.ixlatia.momi.eclean.model.ClassTimes;
import kr.co.ixlatia.momi.eclean.model.FileType;
import kr.co.ixlatia.momi.eclean.model.Os;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.collections.ArraysKt;

public final class RuleInfoQuery implements Callable {

    public final RuleInfoDao database;
    public final RoomSQLiteQuery request;

    @Override
    public final void finalize() {
        request.release();
    }

    @Override
    public final Object call() {
        // The cursor is closed in finally, on normal return, on a null result and on any
        // exception.
        Cursor cursor = DBUtil.query(database.database, request, false, null);
        try {
            // Every column index is resolved before the cursor moves, so a missing column throws
            // IllegalArgumentException even when the result has no rows.
            int blockVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_video");
            int blockSiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_site");
            int blockProxyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_proxy");
            int blockGameSiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_game_site");
            int blockSchoolSiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_school_site");
            int blockAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_app");
            int blockSchoolAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_school_app");
            int blockFileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_file_type");
            int syncTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_time");
            int useClassTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_class_time");
            int useNightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_night");
            int classTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "class_times");
            int allowInfosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allow_infos");
            int blockScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block_score");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            RuleInfoVO result;
            // Only the first row is read and any further rows are ignored; with no row the method
            // returns null.
            if (cursor.moveToFirst()) {
                // Each text column keeps SQL NULL as a Java null instead of an empty string.
                String blockVideo = cursor.isNull(blockVideoIndex) ? null : cursor.getString(blockVideoIndex);
                String blockSite = cursor.isNull(blockSiteIndex) ? null : cursor.getString(blockSiteIndex);
                String blockProxy = cursor.isNull(blockProxyIndex) ? null : cursor.getString(blockProxyIndex);
                String blockGameSite = cursor.isNull(blockGameSiteIndex) ? null : cursor.getString(blockGameSiteIndex);
                String blockSchoolSite = cursor.isNull(blockSchoolSiteIndex) ? null : cursor.getString(blockSchoolSiteIndex);
                String blockApp = cursor.isNull(blockAppIndex) ? null : cursor.getString(blockAppIndex);
                String blockSchoolApp = cursor.isNull(blockSchoolAppIndex) ? null : cursor.getString(blockSchoolAppIndex);
                String fileTypeJson = cursor.isNull(blockFileTypeIndex) ? null : cursor.getString(blockFileTypeIndex);
                // JSON array columns go through Gson to an array and then ArraysKt.toList. A NULL column
                // gives a null list, not an empty one. A parse error leaves the method with the
                // cursor still closed.
                List<FileType> blockFileType = fileTypeJson != null ? ArraysKt.toList((FileType[]) new Gson().fromJson(fileTypeJson, FileType[].class)) : null;
                String syncTime = cursor.isNull(syncTimeIndex) ? null : cursor.getString(syncTimeIndex);
                String useClassTime = cursor.isNull(useClassTimeIndex) ? null : cursor.getString(useClassTimeIndex);
                String useNight = cursor.isNull(useNightIndex) ? null : cursor.getString(useNightIndex);
                String classTimesJson = cursor.isNull(classTimesIndex) ? null : cursor.getString(classTimesIndex);
                // For example, a class_times value of "[]" becomes an empty list, while a NULL
                // column gives null. Each JSON column is parsed with its own new Gson.
                List<ClassTimes> classTime = classTimesJson != null ? ArraysKt.toList((ClassTimes[]) new Gson().fromJson(classTimesJson, ClassTimes[].class)) : null;
                String allowInfosJson = cursor.isNull(allowInfosIndex) ? null : cursor.getString(allowInfosIndex);
                List<Os> allowInfos = allowInfosJson != null ? ArraysKt.toList((Os[]) new Gson().fromJson(allowInfosJson, Os[].class)) : null;
                // block_score and id are read with getInt directly, without the isNull check the
                // other columns get.
                result = new RuleInfoVO(blockVideo, blockSite, blockProxy, blockGameSite, blockSchoolSite, blockApp, blockSchoolApp, blockFileType, syncTime, useClassTime, useNight, classTime, allowInfos, cursor.getInt(blockScoreIndex), cursor.getInt(idIndex));
                // updated_at is not a constructor argument, so it is set after construction: the
                // stored long is read as milliseconds since the epoch, and NULL leaves the date
                // null.
                Long updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getLong(updatedAtIndex);
                result.setUpdatedAt(updatedAt != null ? new Date(updatedAt) : null);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    public RuleInfoQuery(RuleInfoDao database, RoomSQLiteQuery request) {
        this.database = database;
        this.request = request;
    }
}
