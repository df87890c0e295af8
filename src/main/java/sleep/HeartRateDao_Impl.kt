/*
 * Stores and reads heart-rate samples in the FcHeartRateEntity table. Inserts go through one
 * insertion adapter that binds each entity to a prepared INSERT OR REPLACE, so a second sample for
 * the same device and timestamp overwrites the first. Range reads bind device, start and end into
 * a pooled query and map each cursor row back to an entity in timestamp order.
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
 * Room's implementation of [HeartRateDao] for FcDatabase: each insert runs in one transaction when the
 * Completable is subscribed, each query reads the table when the Single is subscribed.
 */
class HeartRateDao_Impl(private val __db: RoomDatabase) : HeartRateDao() {

    private val __insertionAdapterOfFcHeartRateEntity = object : EntityInsertionAdapter<FcHeartRateEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `FcHeartRateEntity` (`device`,`timestamp`,`heartRate`) VALUES (?,?,?)"

        // Bind positions follow the column list in createQuery: device 1, timestamp 2, heartRate
        // 3. The Int heart rate is widened for bindLong.
        override fun bind(statement: SupportSQLiteStatement, entity: FcHeartRateEntity) {
            statement.bindString(1, entity.device)
            statement.bindLong(2, entity.timestamp)
            statement.bindLong(3, entity.heartRate.toLong())
        }
    }

    override fun insert(items: List<FcHeartRateEntity>): Completable = Completable.fromCallable {
        __db.beginTransaction()
        try {
            __insertionAdapterOfFcHeartRateEntity.insert(items)
            // Marking success before endTransaction commits the batch. If any insert throws, this
            // line is skipped and the whole list rolls back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun queryRange(start: Long, end: Long, device: String): Single<List<FcHeartRateEntity>> = Single.fromCallable {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM FcHeartRateEntity WHERE device = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp", 3)
        _statement.bindString(1, device)
        _statement.bindLong(2, start)
        _statement.bindLong(3, end)
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cdevice = getColumnIndexOrThrow(_cursor, "device")
            val _ctimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cheartRate = getColumnIndexOrThrow(_cursor, "heartRate")
            val _result = ArrayList<FcHeartRateEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(FcHeartRateEntity(_cursor.getString(_cdevice), _cursor.getLong(_ctimestamp), _cursor.getInt(_cheartRate)))
            }
            _result
        } finally {
            _cursor.close()
            // The cursor is closed before the statement goes back to the pool, and both steps run
            // even when reading a row throws.
            _statement.release()
        }
    }
}
