/*
 * Callable that RxRoom.createSingle runs for ApiCacheDaoImpl.findByInfo. It executes the pooled
 * query and maps at most the first row into an ApiCacheVO. An empty result becomes
 * EmptyResultSetException, so the Single errors rather than emitting null. The query belongs to
 * this task once handed over and goes back to Room's pool when the task is finalized.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;

import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;

public final class ApiCacheQueryTask implements Callable<Object> {
    public final ApiCacheDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ApiCacheQueryTask(ApiCacheDaoImpl apiCacheDaoImpl, RoomSQLiteQuery query) {
        this.dao = apiCacheDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // Returns the RoomSQLiteQuery to Room's shared pool once the task is garbage collected.
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ApiCacheVO apiCacheVO;
        String info;
        String reserved1;
        String reserved2;
        Long reserved3;
        // The false flag skips copying the cursor into memory, and no cancellation signal is
        // passed.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is missing from the
            // result, before any row is read.
            int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int blockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int reserved1Index = CursorUtil.getColumnIndexOrThrow(cursor, "reserved_1");
            int reserved2Index = CursorUtil.getColumnIndexOrThrow(cursor, "reserved_2");
            int reserved3Index = CursorUtil.getColumnIndexOrThrow(cursor, "reserved_3");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            apiCacheVO = null;
            // Only the first row is read; the findByInfo SQL has LIMIT 1, so there is no other.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(infoIndex)) {
                    info = null;
                } else {
                    info = cursor.getString(infoIndex);
                }
                int type = cursor.getInt(typeIndex);
                int block = cursor.getInt(blockIndex);
                long updateTime = cursor.getLong(updateTimeIndex);
                if (cursor.isNull(reserved1Index)) {
                    reserved1 = null;
                } else {
                    reserved1 = cursor.getString(reserved1Index);
                }
                if (cursor.isNull(reserved2Index)) {
                    reserved2 = null;
                } else {
                    reserved2 = cursor.getString(reserved2Index);
                }
                // reserved_3 stays boxed, so a NULL column maps to null rather than 0.
                if (!cursor.isNull(reserved3Index)) {
                    reserved3 = Long.valueOf(cursor.getLong(reserved3Index));
                } else {
                    reserved3 = null;
                }
                int id = cursor.getInt(idIndex);
                apiCacheVO = new ApiCacheVO(info, type, block, updateTime, reserved1, reserved2, reserved3, id);
            }
            if (apiCacheVO != null) {
                return apiCacheVO;
            }
            // Reached when the cursor had no row, for example when no api_cache entry has the
            // given info.
            throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
        } finally {
            cursor.close();
        }
    }
}
