/*
 * Writes every column of a WatchHrvEntity back to the row with the same date, serializing hrvList
 * to text through the converter held by the owning DAO. Indexes 1 to 6 follow the SET list order
 * and index 7 repeats date as the WHERE key.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchHrvEntity;

public final class WatchHrvUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Kept only to reach the DAO's converter during bind, so the update path serializes lists the
     * same way the read path parses them.
     */
    public final WatchHrvDao_Impl dao;

    public WatchHrvUpdateAdapter(WatchHrvDao_Impl watchHrvDao2, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = watchHrvDao2;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        WatchHrvEntity watchHrvEntity = (WatchHrvEntity) obj;
        statement.bindLong(1, watchHrvEntity.getDate());
        // A null result from the converter binds SQL NULL for hrvList rather than failing.
        String objectToString = this.dao.converter.objectToString(watchHrvEntity.getHrvList());
        if (objectToString == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, objectToString);
        }
        // SQLite has no boolean type, so complete is stored as 1 or 0.
        statement.bindLong(3, watchHrvEntity.getComplete() ? 1L : 0L);
        statement.bindLong(4, watchHrvEntity.getIntervalTime());
        if (watchHrvEntity.getOpenId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, watchHrvEntity.getOpenId());
        }
        if (watchHrvEntity.getDid() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, watchHrvEntity.getDid());
        }
        // date is both set and matched, so this statement cannot change a row's date; an entity
        // with an unknown date updates nothing.
        statement.bindLong(7, watchHrvEntity.getDate());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint violation and undoes its own changes.
        return "UPDATE OR ABORT `WatchHrvEntity` SET `date` = ?,`hrvList` = ?,`complete` = ?,`intervalTime` = ?,`openId` = ?,`did` = ? WHERE `date` = ?";
    }
}
