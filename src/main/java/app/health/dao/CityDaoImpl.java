/*
 * Reads and writes City rows through one HealthDataBase_Impl. Inserts and updates go through
 * adapter objects built in the constructor, which bind a City's fields to prepared statements. The
 * three lookups run SQL directly and rebuild each City column by column from a Cursor. The
 * keyString list is stored in a single text column: the shared stringListConverter turns it into
 * text on the way in and parses it back on the way out. Writes and the keyword search run inside a
 * transaction that is marked successful only after the work finishes, so an exception rolls it
 * back.
 */
package app.health.dao;

import android.database.Cursor;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.City;
import com.transsion.common.db.entity.StringListConvert;

import java.util.ArrayList;

public final class CityDaoImpl extends CityDao {
    public final HealthDataBase_Impl database;
    public final CityInsertionAdapter insertionAdapter;
    public final CityUpdateAdapter updateAdapter;
    /**
     * Shared with the insertion and update adapters, which reach it through their dao field, so
     * the same converter encodes keyString on write and decodes it here on read.
     */
    public final StringListConvert stringListConverter = new StringListConvert();

    public CityDaoImpl(HealthDataBase_Impl healthDataBase_Impl) {
        this.database = healthDataBase_Impl;
        // The adapters receive this instance. Field initializers run before the constructor body,
        // so stringListConverter already exists when they are built.
        this.insertionAdapter = new CityInsertionAdapter(this, healthDataBase_Impl);
        new CityDeletionAdapter(healthDataBase_Impl);
        this.updateAdapter = new CityUpdateAdapter(this, healthDataBase_Impl);
    }

    @Override
    public final void update(City obj) {
        City city = (City) obj;
        // Fails fast if the calling thread is inside a suspending transaction, before any
        // transaction is opened here.
        this.database.assertNotSuspendingTransaction();
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        // setTransactionSuccessful is reached only if handle returns normally; if it throws,
        // endTransaction in the finally rolls the update back.
        healthDataBase_Impl.beginTransaction();
        try {
            this.updateAdapter.handle(city);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(City obj) {
        long insertAndReturnId;
        City city = (City) obj;
        this.database.assertNotSuspendingTransaction();
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.beginTransaction();
        try {
            // The adapter's statement is INSERT OR REPLACE, so an existing row with the same
            // cityId is replaced rather than rejected; the value returned is the row id of the
            // written row.
            insertAndReturnId = this.insertionAdapter.insertAndReturnId(city);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final City findByCode(String cityId) {
        City city;
        // One bind slot. A null cityId is bound as SQL NULL, and cityId=? is never true for NULL,
        // so that lookup returns null.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM City where cityId=?", 1);
        if (cityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, cityId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Indexes are found by column name, so the mapping does not depend on column order in
            // SELECT *; a missing column throws before any row is read.
            int cityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            int cityNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int keyStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keyString");
            // Only the first row is read; with no match the method returns null rather than
            // throwing.
            if (cursor.moveToFirst()) {
                String keyString = null;
                String id = cursor.isNull(cityIdIndex) ? null : cursor.getString(cityIdIndex);
                String name = cursor.isNull(cityNameIndex) ? null : cursor.getString(cityNameIndex);
                // Coordinates are read with getFloat, although the adapters write them with
                // bindDouble; City takes them as floats.
                float latitude = cursor.getFloat(latitudeIndex);
                float longitude = cursor.getFloat(longitudeIndex);
                if (!cursor.isNull(keyStringIndex)) {
                    keyString = cursor.getString(keyStringIndex);
                }
                // A NULL keyString column reaches the converter as null, and the converter decides
                // what list that becomes.
                city = new City(id, name, latitude, longitude, this.stringListConverter.stringToObject(keyString));
            } else {
                city = null;
            }
            return city;
        } finally {
            // The cursor and the pooled query are released on every path, including when a column
            // lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList findByName(String keyword) {
        // The keyword is bound unchanged and matched against the whole encoded text of the list,
        // so a substring search needs % wildcards from the caller. For example, 'ber' matches only
        // a keyString whose stored text is exactly 'ber', while '%ber%' matches any stored text
        // containing it.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM City where `keyString` like ?", 1);
        if (keyword == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyword);
        }
        this.database.assertNotSuspendingTransaction();
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        // The read runs inside a transaction. The inner finally closes the cursor before the outer
        // finally calls endTransaction, so the transaction never ends under an open cursor.
        healthDataBase_Impl.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
            try {
                int cityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
                int cityNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
                int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                int keyStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keyString");
                // Sized to the row count so the list need not grow; no match gives an empty list,
                // never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new City(cursor.isNull(cityIdIndex) ? null : cursor.getString(cityIdIndex), cursor.isNull(cityNameIndex) ? null : cursor.getString(cityNameIndex), cursor.getFloat(latitudeIndex), cursor.getFloat(longitudeIndex), this.stringListConverter.stringToObject(cursor.isNull(keyStringIndex) ? null : cursor.getString(keyStringIndex))));
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // Takes zero bind arguments. Rows come back sorted by cityName ascending, and SQLite
        // places NULL names first in that order.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM City order by cityName asc", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            int cityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            int cityNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int keyStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keyString");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String keyString = null;
                String id = cursor.isNull(cityIdIndex) ? null : cursor.getString(cityIdIndex);
                String name = cursor.isNull(cityNameIndex) ? null : cursor.getString(cityNameIndex);
                float latitude = cursor.getFloat(latitudeIndex);
                float longitude = cursor.getFloat(longitudeIndex);
                if (!cursor.isNull(keyStringIndex)) {
                    keyString = cursor.getString(keyStringIndex);
                }
                arrayList.add(new City(id, name, latitude, longitude, this.stringListConverter.stringToObject(keyString)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
