/*
 * Room insertion adapter that writes WatchHeartRateListEntity rows. It serialises the heart-rate
 * list through the owning DAO's intListConverter, and null strings become SQL NULL.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchHeartRateListEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchHeartRateInsertAdapter extends EntityInsertionAdapter {
    /**
     * Supplies intListConverter, which bind reads on every insert.
     */
    public final WatchHeartRateListDao_Impl dao;

    public WatchHeartRateInsertAdapter(WatchHeartRateListDao_Impl dao, HealthDataBase_Impl db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        WatchHeartRateListEntity value = (WatchHeartRateListEntity) o;
        // Parameters 1 to 7 follow the column order in createQuery, so reorder both together.
        stmt.bindLong(1, value.getTime());
        String _tmp = this.dao.intListConverter.objectToString(value.getHeartRateList());
        // A null converter result is stored as SQL NULL, the same way the null string fields below
        // are.
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        if (value.getMac() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMac());
        }
        // complete is stored as 1 or 0.
        stmt.bindLong(4, value.getComplete() ? 1 : 0);
        stmt.bindLong(5, (long) value.getInterval());
        if (value.getOpenId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getOpenId());
        }
        if (value.getDid() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDid());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and replaced
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `WatchHeartRateListEntity` (`time`,`heartRateList`,`mac`,`complete`,`interval`,`openId`,`did`) VALUES (?,?,?,?,?,?,?)";
    }
}
