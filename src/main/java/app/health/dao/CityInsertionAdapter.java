/*
 * Writes a City as one INSERT OR REPLACE row, binding its five fields in the column order of the
 * statement. The keyString list is encoded through the converter owned by the DAO passed to the
 * constructor.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.City;

public final class CityInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public final CityDaoImpl dao;

    public CityInsertionAdapter(CityDaoImpl cityDaoImpl, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = cityDaoImpl;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        City city = (City) obj;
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
        // Placeholders 3 and 4 follow the column list order in createQuery; reordering either side
        // breaks the mapping.
        statement.bindDouble(3, city.getLatitude());
        statement.bindDouble(4, city.getLongitude());
        // The list becomes text through the DAO's shared converter; a null result is stored as SQL
        // NULL.
        String keyStringJson = this.dao.stringListConverter.objectToString(city.getKeyString());
        if (keyStringJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, keyStringJson);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `City` (`cityId`,`cityName`,`latitude`,`longitude`,`keyString`) VALUES (?,?,?,?,?)";
    }
}
