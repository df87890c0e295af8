/*
 * Room DAO for Hr rows: inserts a reading and finds one by mac and value within a time window
 * around an instant.
 */
package com.dravelio.watch.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravelio.watch.sdk.db.entity.Hr;

@Dao
public interface HrDao {

    long TIME_PERIOD = 40000;

    /**
     * The window is open at both ends: time 50000 with timePeriod 40000 matches stored times 10001
     * to 89999. Only one matching row, or null, comes back.
     */
    @Query("SELECT * FROM hr WHERE hr = :hr AND mac = :mac AND time < :time + :timePeriod AND time > :time - :timePeriod LIMIT 1")
    Hr getByTime(String mac, int hr, long time, long timePeriod);

    @Insert
    void insert(Hr hr);

}
