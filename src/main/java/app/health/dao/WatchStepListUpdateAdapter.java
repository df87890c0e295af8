/*
 * Room update adapter that rewrites a WatchStepListEntity row located by its time. Before binding,
 * it turns the step list into a string through the owning DAO's converter.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchStepListEntity;

public final class WatchStepListUpdateAdapter extends EntityDeletionOrUpdateAdapter<WatchStepListEntity> {
    /**
     * DAO instance whose __intListConvert field turns the step list into the stored string.
     */
    public final WatchStepListDao_Impl converters;

    public WatchStepListUpdateAdapter(WatchStepListDao_Impl converters,
            HealthDataBase_Impl database) {
        super(database);
        this.converters = converters;
    }

    @Override
    public String createQuery() {
        // Time appears twice: placeholder 1 sets the new value and placeholder 8 selects the row,
        // and both receive the entity's time, so the key never changes. OR ABORT makes a
        // constraint conflict fail the statement.
        return "UPDATE OR ABORT `WatchStepListEntity` SET `time` = ?,`mac` = ?,`stepList` = ?,`complete` = ?,`deviceName` = ?,`openId` = ?,`did` = ? WHERE `time` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, WatchStepListEntity value) {
        statement.bindLong(1, value.getTime());
        if (value.getMac() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getMac());
        }
        // When the converter returns null, the step list is stored as SQL NULL.
        final String _tmp = this.converters.__intListConvert.objectToString(value.getStepList());
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
        // complete is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.getComplete() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (value.getDeviceName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getDeviceName());
        }
        if (value.getOpenId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getOpenId());
        }
        if (value.getDid() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getDid());
        }
        statement.bindLong(8, value.getTime());
    }
}
