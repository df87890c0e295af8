/*
 * Builds and binds the INSERT OR REPLACE statement for one ExtraSportEntity, so a row conflicting
 * on a key is overwritten. bind fills the six placeholders in the column order of the SQL.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ExtraSportEntity;

public final class ExtraSportInsertAdapter extends androidx.room.EntityInsertionAdapter<ExtraSportEntity> {
    public ExtraSportInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ExtraSportEntity` (`type`,`startTime`,`endTime`,`duration`,`calories`,`openId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ExtraSportEntity extraSportEntity) {
        statement.bindLong(1, extraSportEntity.getType());
        statement.bindLong(2, extraSportEntity.getStartTime());
        statement.bindLong(3, extraSportEntity.getEndTime());
        statement.bindLong(4, extraSportEntity.getDuration());
        statement.bindLong(5, extraSportEntity.getCalories());
        // openId is the only nullable column bound here and a null becomes SQL NULL; the five
        // numeric fields are bound as longs.
        if (extraSportEntity.getOpenId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, extraSportEntity.getOpenId());
        }
    }
}
