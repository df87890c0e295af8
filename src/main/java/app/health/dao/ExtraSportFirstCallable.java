/*
 * Runs a prepared Room query against the database held by an ExtraSportDaoImpl and turns the first
 * result row into an ExtraSportEntity, or returns null when the query yields no rows. The callable
 * owns the query. call reads the query but never releases it, so the same callable can run more
 * than once, and the pooled query goes back to the pool only in finalize.
 */
package app.health.dao;

import android.database.Cursor;

import com.transsion.common.db.entity.ExtraSportEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

final public class ExtraSportFirstCallable implements Callable {
    public final RoomSQLiteQuery query;

    public final ExtraSportDaoImpl database;

    public ExtraSportFirstCallable(ExtraSportDaoImpl extraSportDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.database = extraSportDaoImpl;

        this.query = sqlQuery;
    }

    @Override
    public Object call() throws Exception {
        // The finally block closes the cursor even when a column lookup throws, so a missing
        // column does not leak it.
        Cursor cursorQuery = DBUtil.query(database.database, this.query, false, null);

        try {
            // Columns are found by name, so their order in the SELECT does not matter. If any of
            // the six is missing, the lookup throws before a row is read.
            int columnIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
            int columnIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "startTime");
            int columnIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "endTime");
            int columnIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
            int columnIndexOfOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "calories");
            int columnIndexOfOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openId");
            ExtraSportEntity entity = null;
            // Only the first row is mapped. Further rows are ignored, and an empty result leaves
            // entity null.
            if (cursorQuery.moveToFirst()) {
                entity = new ExtraSportEntity();
                entity.setType(cursorQuery.getInt(columnIndexOfOrThrow));
                entity.setStartTime(cursorQuery.getLong(columnIndexOfOrThrow2));
                entity.setEndTime(cursorQuery.getLong(columnIndexOfOrThrow3));
                entity.setDuration(cursorQuery.getInt(columnIndexOfOrThrow4));
                entity.setCalories(cursorQuery.getInt(columnIndexOfOrThrow5));
                // openId is the only column read with a NULL check, so a NULL there becomes a null
                // field instead of a string.
                entity.setOpenId(cursorQuery.isNull(columnIndexOfOrThrow6) ? null : cursorQuery.getString(columnIndexOfOrThrow6));
            }
            return entity;
        } finally {
            cursorQuery.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Returns the pooled query once this object is garbage collected, because call never
        // releases it.
        query.release();
    }
}
