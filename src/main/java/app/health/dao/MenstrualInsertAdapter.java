/*
 * Room insert adapter for MenstrualEntity rows; because of INSERT OR REPLACE, a row whose key
 * conflicts with an existing one replaces it.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.MenstrualEntity;

public final class MenstrualInsertAdapter extends EntityInsertionAdapter<MenstrualEntity> {
    public MenstrualInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholders 1 to 4 map to month, monthData, complete and openId in that order, and bind
        // must use the same numbering.
        return "INSERT OR REPLACE INTO `MenstrualEntity` (`month`,`monthData`,`complete`,`openId`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MenstrualEntity value) {
        if (value.getMonth() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getMonth());
        }
        if (value.getMonthData() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getMonthData());
        }
        if (value.getComplete() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, value.getComplete().intValue());
        }
        if (value.getOpenId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getOpenId());
        }
    }
}
