/*
 * Persists blood-oxygen readings in FcOxygenEntity and reads them back for one device over a time
 * window. Each saved batch is written row by row inside a single transaction. A read binds the
 * device and the inclusive start and end bounds, walks the cursor, and builds one entity per row,
 * oldest first.
 */
package sleep

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Room's implementation of [OxygenDao] for FcDatabase: each insert runs in one transaction when the
 * Completable is subscribed, each query reads the table when the Single is subscribed.
 */
class OxygenDao_Impl(private val __db: RoomDatabase) : OxygenDao() {

    private val __insertionAdapterOfFcOxygenEntity = object : EntityInsertionAdapter<FcOxygenEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `FcOxygenEntity` (`device`,`timestamp`,`oxygen`) VALUES (?,?,?)"

        // Positions 1 to 3 must match the column list in createQuery; oxygen is bound as a long.
        override fun bind(statement: SupportSQLiteStatement, entity: FcOxygenEntity) {
            statement.bindString(1, entity.device)
            statement.bindLong(2, entity.timestamp)
            statement.bindLong(3, entity.oxygen.toLong())
        }
    }

    /**
     * Nothing runs until the Completable is subscribed, and each subscription writes the batch
     * again. REPLACE turns such a repeat into overwrites of the same device and timestamp rows.
     */
    override fun insert(items: List<FcOxygenEntity>): Completable = Completable.fromCallable {
        __db.beginTransaction()
        try {
            __insertionAdapterOfFcOxygenEntity.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun queryRange(start: Long, end: Long, device: String): Single<List<FcOxygenEntity>> = Single.fromCallable {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM FcOxygenEntity WHERE device = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp", 3)
        _statement.bindString(1, device)
        _statement.bindLong(2, start)
        _statement.bindLong(3, end)
        val _cursor = query(__db, _statement, false, null)
        try {
            // Column indices are looked up by name once per query, and a missing column throws
            // rather than reading the wrong field.
            val _cdevice = getColumnIndexOrThrow(_cursor, "device")
            val _ctimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
            val _coxygen = getColumnIndexOrThrow(_cursor, "oxygen")
            val _result = ArrayList<FcOxygenEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(FcOxygenEntity(_cursor.getString(_cdevice), _cursor.getLong(_ctimestamp), _cursor.getInt(_coxygen)))
            }
            _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
