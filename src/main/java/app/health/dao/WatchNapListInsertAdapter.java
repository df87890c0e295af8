/*
 * Binds WatchNapListEntity fields into Room's insert statement for that table. napList is turned
 * into text by a converter reached through the owning DAO, and indexes 1 to 6 follow the column
 * list in createQuery.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchNapListEntity;

public final class WatchNapListInsertAdapter extends EntityInsertionAdapter {

    /**
     * Held only so bind can reach the DAO's nap list converter.
     */
    public final WatchNapListDao_Impl dao;

    public WatchNapListInsertAdapter(WatchNapListDao_Impl watchNapListDao2, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = watchNapListDao2;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        WatchNapListEntity watchNapListEntity = (WatchNapListEntity) obj;
        statement.bindLong(1, watchNapListEntity.getTime());
        // A null result from the converter binds SQL NULL for napList instead of failing.
        String objectToString = this.dao.__napSleepBeanListConverter.objectToString(watchNapListEntity.getNapList());
        if (objectToString == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, objectToString);
        }
        if (watchNapListEntity.getMac() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, watchNapListEntity.getMac());
        }
        // SQLite has no boolean type, so complete is stored as 1 for true and 0 for false, which
        // the getAllSince filter relies on.
        statement.bindLong(4, watchNapListEntity.getComplete() ? 1L : 0L);
        if (watchNapListEntity.getOpenId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, watchNapListEntity.getOpenId());
        }
        if (watchNapListEntity.getDid() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, watchNapListEntity.getDid());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key or unique column before
        // inserting, so saving the same record again overwrites it.
        return "INSERT OR REPLACE INTO `WatchNapListEntity` (`time`,`napList`,`mac`,`complete`,`openId`,`did`) VALUES (?,?,?,?,?,?)";
    }
}
