/*
 * Writes and reads step records in FcStepEntity, where each row carries steps, distance and
 * calories for one device at one timestamp. A batch insert runs inside one transaction with INSERT
 * OR REPLACE, so re-syncing a record overwrites the stored one for the same device and time. A
 * range read returns that device's rows whose timestamp lies inclusively between start and end,
 * ordered by timestamp, which StepDao.queryDay then sums per hour.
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
 * Room's implementation of [StepDao] for FcDatabase: each insert runs in one transaction when the
 * Completable is subscribed, each query reads the table when the Single is subscribed.
 */
class StepDao_Impl(private val __db: RoomDatabase) : StepDao() {

    private val __insertionAdapterOfFcStepEntity = object : EntityInsertionAdapter<FcStepEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `FcStepEntity` (`device`,`timestamp`,`steps`,`distance`,`calories`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: FcStepEntity) {
            statement.bindString(1, entity.device)
            statement.bindLong(2, entity.timestamp)
            statement.bindLong(3, entity.steps.toLong())
            // Distance and calories are widened from Float to Double for binding, and the read
            // below narrows them back with getFloat.
            statement.bindDouble(4, entity.distance.toDouble())
            statement.bindDouble(5, entity.calories.toDouble())
        }
    }

    override fun insert(items: List<FcStepEntity>): Completable = Completable.fromCallable {
        __db.beginTransaction()
        try {
            __insertionAdapterOfFcStepEntity.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            // endTransaction runs even on failure, and without setTransactionSuccessful having run
            // it rolls the batch back.
            __db.endTransaction()
        }
    }

    override fun queryRange(start: Long, end: Long, device: String): Single<List<FcStepEntity>> = Single.fromCallable {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM FcStepEntity WHERE device = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp", 3)
        _statement.bindString(1, device)
        _statement.bindLong(2, start)
        _statement.bindLong(3, end)
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cdevice = getColumnIndexOrThrow(_cursor, "device")
            val _ctimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
            val _csteps = getColumnIndexOrThrow(_cursor, "steps")
            val _cdistance = getColumnIndexOrThrow(_cursor, "distance")
            val _ccalories = getColumnIndexOrThrow(_cursor, "calories")
            // Sizing the list to the cursor count avoids regrowth, and an empty range yields an
            // empty list rather than an error.
            val _result = ArrayList<FcStepEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(FcStepEntity(_cursor.getString(_cdevice), _cursor.getLong(_ctimestamp), _cursor.getInt(_csteps), _cursor.getFloat(_cdistance), _cursor.getFloat(_ccalories)))
            }
            _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
