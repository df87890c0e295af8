/*
 * Saves sleep segments into FcSleepEntity and reads them back for one device. Unlike the other FC
 * tables, rows are inserted with INSERT OR ABORT, so a conflicting row throws instead of replacing
 * anything. The transaction then ends without success, and none of the list is kept. Reads select
 * by the stored date and return full entities including their id.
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
 * Room's implementation of [SleepQuery] for FcDatabase: each insert runs in one transaction when the
 * Completable is subscribed, each query reads the table when the Single is subscribed.
 */
class SleepQuery_Impl(private val __db: RoomDatabase) : SleepQuery() {

    private val __insertionAdapterOfFcSleepEntity = object : EntityInsertionAdapter<FcSleepEntity>(__db) {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is written with a
        // NULL id, while a nonzero id is written as given.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `FcSleepEntity` (`id`,`device`,`date`,`start`,`end`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: FcSleepEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.device)
            statement.bindLong(3, entity.date)
            statement.bindLong(4, entity.start)
            statement.bindLong(5, entity.end)
            statement.bindLong(6, entity.status.toLong())
        }
    }

    override fun insertAll(items: List<FcSleepEntity>): Completable = Completable.fromCallable {
        __db.beginTransaction()
        try {
            __insertionAdapterOfFcSleepEntity.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            // Reached on both success and failure. A batch whose setTransactionSuccessful never
            // ran is rolled back here.
            __db.endTransaction()
        }
    }

    override fun querySleepRange(start: Long, end: Long, device: String): Single<List<FcSleepEntity>> = Single.fromCallable {
        // The range is tested against the date column, not start, so a segment is returned when
        // its date lies within start and end inclusive; the list is then sorted by segment start.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM FcSleepEntity WHERE device = ? AND date BETWEEN ? AND ? ORDER BY start", 3)
        _statement.bindString(1, device)
        _statement.bindLong(2, start)
        _statement.bindLong(3, end)
        val _cursor = query(__db, _statement, false, null)
        try {
            val _cid = getColumnIndexOrThrow(_cursor, "id")
            val _cdevice = getColumnIndexOrThrow(_cursor, "device")
            val _cdate = getColumnIndexOrThrow(_cursor, "date")
            val _cstart = getColumnIndexOrThrow(_cursor, "start")
            val _cend = getColumnIndexOrThrow(_cursor, "end")
            val _cstatus = getColumnIndexOrThrow(_cursor, "status")
            val _result = ArrayList<FcSleepEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Constructor arguments follow the entity's field order: id, device, date, start,
                // end, status.
                _result.add(FcSleepEntity(_cursor.getLong(_cid), _cursor.getString(_cdevice), _cursor.getLong(_cdate), _cursor.getLong(_cstart), _cursor.getLong(_cend), _cursor.getInt(_cstatus)))
            }
            _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
