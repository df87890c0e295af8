package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhoneHeartRateEntity;

/**
 * OR REPLACE overwrites a conflicting row instead of failing the insert.
 */
public final class PhoneHeartRateInsertionAdapter extends androidx.room.q_2 {
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        // Indexes 1 to 6 follow the column list in createQuery. deviceName and openId are the only
        // values checked for null.
        PhoneHeartRateEntity phoneHeartRateEntity = (PhoneHeartRateEntity) obj;
        statement.u0(1, phoneHeartRateEntity.getTime());
        statement.u0(2, phoneHeartRateEntity.getValue());
        // Stored as 1 or 0, since SQLite has no boolean type.
        statement.u0(3, phoneHeartRateEntity.getComplete() ? 1 : 0);
        if (phoneHeartRateEntity.getDeviceName() == null) {
            statement.F0(4);
        } else {
            statement.h0(4, phoneHeartRateEntity.getDeviceName());
        }
        statement.u0(5, phoneHeartRateEntity.getTagType());
        if (phoneHeartRateEntity.getOpenId() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, phoneHeartRateEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PhoneHeartRateEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }

    public PhoneHeartRateInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
