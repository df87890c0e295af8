/*
 * Overwrites all six columns of the PhoneHeartRateEntity row whose time equals the entity's time,
 * storing the boolean as 1 or 0 and null strings as SQL NULL.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhoneHeartRateEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PhoneHeartRateUpdateAdapter extends EntityDeletionOrUpdateAdapter<PhoneHeartRateEntity> {
    public PhoneHeartRateUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Seven placeholders: six for the SET list and the seventh for the WHERE key.
        return "UPDATE OR ABORT `PhoneHeartRateEntity` SET `time` = ?,`value` = ?,`complete` = ?,`deviceName` = ?,`tagType` = ?,`openId` = ? WHERE `time` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PhoneHeartRateEntity entity) {
        stmt.bindLong(1, entity.getTime());
        stmt.bindLong(2, entity.getValue());
        final int _tmp;
        // complete is stored as 1 or 0, and queryLatest reads any non-zero value back as true.
        _tmp = entity.getComplete() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (entity.getDeviceName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getDeviceName());
        }
        stmt.bindLong(5, entity.getTagType());
        if (entity.getOpenId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getOpenId());
        }
        // The same time fills the SET and WHERE slots, so the key stays as it was; time 1000
        // updates row 1000 and leaves its time at 1000.
        stmt.bindLong(7, entity.getTime());
    }
}
