package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ExtraSportEntity;

/**
 * Writes ExtraSportEntity rows. With INSERT OR REPLACE, a row that clashes on a unique key
 * replaces the stored one.
 */
public final class ExtraSportInsertAdapter extends androidx.room.q_2<ExtraSportEntity> {
    public ExtraSportInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ExtraSportEntity` (`type`,`startTime`,`endTime`,`duration`,`calories`,`openId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(r1.f_2 statement, ExtraSportEntity extraSportEntity) {
        // Binds 1 to 6 must match the column list: type, startTime, endTime, duration, calories,
        // openId.
        statement.u0(1, extraSportEntity.getType());
        statement.u0(2, extraSportEntity.getStartTime());
        statement.u0(3, extraSportEntity.getEndTime());
        statement.u0(4, extraSportEntity.getDuration());
        statement.u0(5, extraSportEntity.getCalories());
        if (extraSportEntity.getOpenId() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, extraSportEntity.getOpenId());
        }
    }
}
