/*
 * Deletes one PhoneHeartRateEntity row chosen by its time value; Room compiles createQuery once
 * and calls bind for each entity passed to handle.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhoneHeartRateEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PhoneHeartRateDeleteAdapter extends EntityDeletionOrUpdateAdapter<PhoneHeartRateEntity> {
    public PhoneHeartRateDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `PhoneHeartRateEntity` WHERE `time` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PhoneHeartRateEntity entity) {
        // Only time is bound; value, deviceName and the other fields play no part in which row is
        // deleted.
        stmt.bindLong(1, entity.getTime());
    }
}
