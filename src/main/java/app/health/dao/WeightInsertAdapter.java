/*
 * Inserts or replaces one WeightEntity row per bind, using its time, weight, id and openId in that
 * placeholder order.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WeightEntity;

public final class WeightInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        WeightEntity weightEntity = (WeightEntity) obj;
        statement.bindLong(1, weightEntity.getTime());
        statement.bindDouble(2, weightEntity.getWeight());
        statement.bindLong(3, weightEntity.getId());
        if (weightEntity.getOpenId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, weightEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is written without an explicit
        // id. Under OR REPLACE, a nonzero id that conflicts replaces the row that already has it.
        return "INSERT OR REPLACE INTO `WeightEntity` (`time`,`weight`,`id`,`openId`) VALUES (?,?,nullif(?, 0),?)";
    }

    public WeightInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
