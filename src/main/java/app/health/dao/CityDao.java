/*
 * Declares Room queries over the City table; Room generates their implementation, and writes come
 * from the inherited BaseDao methods.
 */
package app.health.dao;

import com.transsion.common.db.entity.City;

import java.util.ArrayList;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class CityDao implements BaseDao<City>{

    @Query("SELECT * FROM City order by cityName asc")
    @Nullable
    public abstract ArrayList<City> getAll();

    /**
     * The argument is used as a LIKE pattern on keyString, so callers add their own wildcards,
     * e.g. "%ab%" matches any key containing ab.
     */
    @Query("SELECT * FROM City where `keyString` like :name")
    @Transaction
    @Nullable
    public abstract ArrayList<City> findByName(@NotNull String name);

    @Query("SELECT * FROM City where cityId=:code")
    @Nullable
    public abstract City findByCode(@NotNull String code);


}
