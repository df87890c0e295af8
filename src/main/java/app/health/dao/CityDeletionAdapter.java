/*
 * Deletes City rows by primary key: bind puts the entity's cityId into the single placeholder of
 * the DELETE, and a null cityId is bound as SQL NULL, which matches no row.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.City;

public final class CityDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        City city = (City) obj;
        if (city.getCityId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, city.getCityId());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `City` WHERE `cityId` = ?";
    }

    public CityDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
