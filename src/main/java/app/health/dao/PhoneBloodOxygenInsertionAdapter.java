package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.q_2;
import r1.f_2;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

/**
 * Positions 1 to 6 follow the column order in createQuery: time, value, complete, deviceName,
 * tagType, openId. Changing one side alone puts values into the wrong columns.
 */
final public class PhoneBloodOxygenInsertionAdapter extends q_2 {
    public PhoneBloodOxygenInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(f_2 sqlStatement, Object obj) {
        PhoneBloodOxygenEntity phoneBloodOxygenEntity = (PhoneBloodOxygenEntity) obj;

        sqlStatement.u0(1, phoneBloodOxygenEntity.getTime());

        sqlStatement.u0(2, phoneBloodOxygenEntity.getValue());

        // complete is stored as 1 for true and 0 for false.
        sqlStatement.u0(3, phoneBloodOxygenEntity.getComplete() ? 1L : 0L);

        if (phoneBloodOxygenEntity.getDeviceName() == null) {
            sqlStatement.F0(4);
        } else {
            sqlStatement.h0(4, phoneBloodOxygenEntity.getDeviceName());
        }

        sqlStatement.u0(5, phoneBloodOxygenEntity.getTagType());

        if (phoneBloodOxygenEntity.getOpenId() == null) {
            sqlStatement.F0(6);
        } else {
            sqlStatement.h0(6, phoneBloodOxygenEntity.getOpenId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE means a row that conflicts on a key is replaced rather than the insert
        // failing.
        return "INSERT OR REPLACE INTO `PhoneBloodOxygenEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }
}
