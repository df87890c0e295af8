/*
 * Writes a WatchStepListEntity with INSERT OR REPLACE, binding seven columns in the order of the
 * column list. The step list becomes text through the owning DAO's converter, and the complete
 * flag is stored as 1 or 0. Null strings are stored as SQL NULL.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchStepListEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchStepListInsertAdapter extends EntityInsertionAdapter<WatchStepListEntity> {
    /**
     * Held only to reach its int-list converter for the stepList column.
     */
    public final WatchStepListDao_Impl dao;

    public WatchStepListInsertAdapter(WatchStepListDao_Impl dao, HealthDataBase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `WatchStepListEntity` (`time`,`mac`,`stepList`,`complete`,`deviceName`,`openId`,`did`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WatchStepListEntity entity) {
        stmt.bindLong(1, entity.getTime());
        if (entity.getMac() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getMac());
        }
        final String _tmp;
        // The converter may return null, which is then bound as SQL NULL rather than passed to
        // bindString.
        _tmp = dao.__intListConvert.objectToString(entity.getStepList());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        // true becomes 1 and false becomes 0, which matches the complete = 0 filter in
        // WatchStepListDao.findAllSince.
        _tmp_1 = entity.getComplete() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // deviceName, openId and did may be null and are then stored as SQL NULL.
        if (entity.getDeviceName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getDeviceName());
        }
        if (entity.getOpenId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getOpenId());
        }
        if (entity.getDid() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getDid());
        }
    }
}
