/*
 * Updates an existing City row matched by cityId. It binds all five columns for SET, then the
 * cityId again for the WHERE clause, with keyString encoded by the DAO's converter.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.City;

public final class CityUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final CityDaoImpl dao;

    public CityUpdateAdapter(CityDaoImpl cityDaoImpl, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = cityDaoImpl;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        City city = (City) obj;
        // Slot 1 writes the same cityId that slot 6 matches, so the key never changes through this
        // adapter.
        if (city.getCityId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, city.getCityId());
        }
        if (city.getCityName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, city.getCityName());
        }
        statement.bindDouble(3, city.getLatitude());
        statement.bindDouble(4, city.getLongitude());
        String keyStringJson = this.dao.stringListConverter.objectToString(city.getKeyString());
        if (keyStringJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, keyStringJson);
        }
        // key for the WHERE clause
        if (city.getCityId() == null) {
            // A null cityId makes WHERE cityId = NULL false, so nothing is updated.
            statement.bindNull(6);
        } else {
            statement.bindString(6, city.getCityId());
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT only governs constraint violations; a cityId that matches no row updates
        // nothing, without error.
        return "UPDATE OR ABORT `City` SET `cityId` = ?,`cityName` = ?,`latitude` = ?,`longitude` = ?,`keyString` = ? WHERE `cityId` = ?";
    }
}
