/*
 * Room DAO for Bo rows: inserts a reading and finds one by mac and value within a time window
 * around an instant.
 */
package com.dravelio.watch.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravelio.watch.sdk.db.entity.Bo;

@Dao
public interface BoDao {

    long TIME_PERIOD = 40000;

    /**
     * Both bounds are exclusive: time 100000 with TIME_PERIOD 40000 matches stored times 60001 to
     * 139999. Returns one row or null.
     */
    @Query("SELECT * FROM bo WHERE bo = :bo AND mac = :mac AND time < :time + :timePeriod AND time > :time - :timePeriod LIMIT 1")
    Bo getByTime(String mac, int bo, long time, long timePeriod);

    @Insert
    void insert(Bo bo);
}
