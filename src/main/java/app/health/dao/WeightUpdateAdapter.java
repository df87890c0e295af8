/*
 * Updates the WeightEntity row whose id matches the entity, rewriting its time, weight, id and
 * openId.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WeightEntity;

public final class WeightUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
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
        // The id is bound a second time as the WHERE key at index 5. Index 3 writes the same value
        // back, so the key does not change.
        statement.bindLong(5, weightEntity.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WeightEntity` SET `time` = ?,`weight` = ?,`id` = ?,`openId` = ? WHERE `id` = ?";
    }

    public WeightUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
