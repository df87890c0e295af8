package app.health.dao;

import com.transsion.common.db.entity.City;

import java.util.ArrayList;

import androidx.room.Dao;
import androidx.room.Transaction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract DAO for City. Lookups by name or code get their bodies from the Room implementation.
 */
@Dao
public abstract class CityDao implements BaseDao<City>{

    @androidx.room.I_2
    @Nullable
    public abstract ArrayList<City> getAll();

    @androidx.room.I_2
    @Transaction
    @Nullable
    public abstract ArrayList<City> findByName(@NotNull String name);

    @androidx.room.I_2
    @Nullable
    public abstract City findByCode(@NotNull String code);


}
