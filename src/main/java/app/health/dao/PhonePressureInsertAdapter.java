package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhonePressureEntity;

/**
 * Binds a PhonePressureEntity to INSERT OR REPLACE. A row that clashes on a unique or primary key
 * is replaced instead of rejected.
 */
public final class PhonePressureInsertAdapter extends EntityInsertionAdapter {
    public PhonePressureInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(r1.f_2 statement, Object obj) {
        PhonePressureEntity phonePressureEntity = (PhonePressureEntity) obj;
        // Bind positions 1 to 6 must follow the column order in createQuery.
        statement.u0(1, phonePressureEntity.getTime());
        statement.u0(2, phonePressureEntity.getValue());
        // complete is stored as 1 or 0.
        statement.u0(3, phonePressureEntity.getComplete() ? 1L : 0L);
        if (phonePressureEntity.getDeviceName() == null) {
            statement.F0(4);
        } else {
            statement.h0(4, phonePressureEntity.getDeviceName());
        }
        statement.u0(5, phonePressureEntity.getTagType());
        if (phonePressureEntity.getOpenId() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, phonePressureEntity.getOpenId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PhonePressureEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }
}
