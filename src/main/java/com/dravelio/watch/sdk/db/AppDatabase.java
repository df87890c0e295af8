/*
 * Declares the Room schema with the Bo and Hr tables at schema version 1, and gives one DAO per
 * table, which DaoManager hands out.
 */
package com.dravelio.watch.sdk.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dravelio.watch.sdk.db.dao.BoDao;
import com.dravelio.watch.sdk.db.dao.HrDao;
import com.dravelio.watch.sdk.db.entity.Bo;
import com.dravelio.watch.sdk.db.entity.Hr;

/**
 * Raising the schema later needs a change of this version number, because Room checks it against
 * the database on disk.
 */
@Database(entities = {Bo.class, Hr.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public abstract HrDao hrDao();

    public abstract BoDao boDao();
}
