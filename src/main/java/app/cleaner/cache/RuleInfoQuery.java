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

/**
 * Loads one RuleInfoVO from the first row. Further rows are ignored, and an empty result gives
 * null rather than an exception.
 */
public final class RuleInfoQuery implements Callable {

    public final RuleInfoDao database;
    public final RoomSQLiteQuery request;

    @Override
    public final void finalize() {
        request.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = p3.a_2.U(database.database, request);
        try {
            // Column indexes are looked up by name once, before the cursor moves, so the column
            // order in the query does not matter.
            int blockVideoIndex = p3.a_2.G(cursor, "block_video");
            int blockSiteIndex = p3.a_2.G(cursor, "block_site");
            int blockProxyIndex = p3.a_2.G(cursor, "block_proxy");
            int blockGameSiteIndex = p3.a_2.G(cursor, "block_game_site");
            int blockSchoolSiteIndex = p3.a_2.G(cursor, "block_school_site");
            int blockAppIndex = p3.a_2.G(cursor, "block_app");
            int blockSchoolAppIndex = p3.a_2.G(cursor, "block_school_app");
            int blockFileTypeIndex = p3.a_2.G(cursor, "block_file_type");
            int syncTimeIndex = p3.a_2.G(cursor, "sync_time");
            int useClassTimeIndex = p3.a_2.G(cursor, "use_class_time");
            int useNightIndex = p3.a_2.G(cursor, "use_night");
            int classTimesIndex = p3.a_2.G(cursor, "class_times");
            int allowInfosIndex = p3.a_2.G(cursor, "allow_infos");
            int blockScoreIndex = p3.a_2.G(cursor, "block_score");
            int idIndex = p3.a_2.G(cursor, "id");
            int updatedAtIndex = p3.a_2.G(cursor, "updated_at");
            RuleInfoVO result;
            if (cursor.moveToFirst()) {
                // String columns keep SQL NULL as null.
                String blockVideo = cursor.isNull(blockVideoIndex) ? null : cursor.getString(blockVideoIndex);
                String blockSite = cursor.isNull(blockSiteIndex) ? null : cursor.getString(blockSiteIndex);
                String blockProxy = cursor.isNull(blockProxyIndex) ? null : cursor.getString(blockProxyIndex);
                String blockGameSite = cursor.isNull(blockGameSiteIndex) ? null : cursor.getString(blockGameSiteIndex);
                String blockSchoolSite = cursor.isNull(blockSchoolSiteIndex) ? null : cursor.getString(blockSchoolSiteIndex);
                String blockApp = cursor.isNull(blockAppIndex) ? null : cursor.getString(blockAppIndex);
                String blockSchoolApp = cursor.isNull(blockSchoolAppIndex) ? null : cursor.getString(blockSchoolAppIndex);
                String fileTypeJson = cursor.isNull(blockFileTypeIndex) ? null : cursor.getString(blockFileTypeIndex);
                // JSON array columns go through Gson to an array and then v8.g_2.g0. A NULL column
                // gives a null list, not an empty one. A parse error leaves the method with the
                // cursor still closed.
                List<FileType> blockFileType = fileTypeJson != null ? v8.g_2.g0((FileType[]) new Gson().fromJson(fileTypeJson, FileType[].class)) : null;
                String syncTime = cursor.isNull(syncTimeIndex) ? null : cursor.getString(syncTimeIndex);
                String useClassTime = cursor.isNull(useClassTimeIndex) ? null : cursor.getString(useClassTimeIndex);
                String useNight = cursor.isNull(useNightIndex) ? null : cursor.getString(useNightIndex);
                String classTimesJson = cursor.isNull(classTimesIndex) ? null : cursor.getString(classTimesIndex);
                List<ClassTimes> classTime = classTimesJson != null ? v8.g_2.g0((ClassTimes[]) new Gson().fromJson(classTimesJson, ClassTimes[].class)) : null;
                String allowInfosJson = cursor.isNull(allowInfosIndex) ? null : cursor.getString(allowInfosIndex);
                List<Os> allowInfos = allowInfosJson != null ? v8.g_2.g0((Os[]) new Gson().fromJson(allowInfosJson, Os[].class)) : null;
                // block_score and id are read without a NULL check, unlike every other column.
                result = new RuleInfoVO(blockVideo, blockSite, blockProxy, blockGameSite, blockSchoolSite, blockApp, blockSchoolApp, blockFileType, syncTime, useClassTime, useNight, classTime, allowInfos, cursor.getInt(blockScoreIndex), cursor.getInt(idIndex));
                // updated_at is read as milliseconds since the epoch, so 1000 becomes a Date one
                // second after it. NULL stays null.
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
