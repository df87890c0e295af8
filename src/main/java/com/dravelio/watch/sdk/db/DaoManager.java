/*
 * Keeps one Room database for the whole process, built from a Context in init. The singleton must
 * receive init before getHrDao or getBoDao, since both read the database field that init sets.
 */
package com.dravelio.watch.sdk.db;

import android.content.Context;

import androidx.room.Room;

import com.dravelio.watch.sdk.db.dao.BoDao;
import com.dravelio.watch.sdk.db.dao.HrDao;

public class DaoManager {

    private AppDatabase database;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        return Holder.INSTANCE;
    }

    public HrDao getHrDao() {
        // Before init has run, database is null and this call throws NullPointerException.
        return database.hrDao();
    }

    public BoDao getBoDao() {
        return database.boDao();
    }

    public void init(Context context) {
        // Each call builds a fresh database object on the file "dravelio_db" and replaces the
        // previous reference.
        database = Room.databaseBuilder(context, AppDatabase.class, "dravelio_db").build();
    }

    /**
     * The JVM loads Holder only on the first getInstance, so the instance is created lazily and
     * only once.
     */
    public static class Holder {
        private static final DaoManager INSTANCE = new DaoManager();

        private Holder() {
        }
    }
}
