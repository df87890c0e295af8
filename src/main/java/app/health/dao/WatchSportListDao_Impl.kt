/*
 * Stores WatchSportListEntity rows in SQLite through Room and reads them back. Three entity
 * adapters and one shared delete statement are built once in init and reused by the write methods.
 * Each read instead acquires a RoomSQLiteQuery, binds its arguments, walks a Cursor and builds
 * either WatchSportListEntity or SettingsRecord objects. The heart-rate list, per-kilometre
 * records and sport path are stored as text through three converter objects, and the write binders
 * and the read loops share them. Blocking calls run on __db on the calling thread, while two
 * methods return Flows that rerun a single-row query whenever the table changes.
 */
package app.health.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SupportSQLiteStatement
import com.transsion.common.db.HealthDataBase_Impl
import com.transsion.common.db.entity.IntListConvert
import com.transsion.common.db.entity.SportOneKmRecord
import com.transsion.common.db.entity.SportOneKmRecordCovert
import com.transsion.common.db.entity.SportPath
import com.transsion.common.db.entity.SportPathDataConvert
import com.transsion.common.db.entity.WatchSportListEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses WatchSportDao and supplies the bodies of its queries and writes. The single __db
 * passed in is captured by every adapter, shared statement and query below, so they all share its
 * connections, its transaction state and its invalidation tracking. The suppression covers
 * unchecked casts anywhere in the class.
 */
@Suppress("UNCHECKED_CAST")
public class WatchSportListDao_Impl(
  __db: HealthDataBase_Impl,
) : WatchSportDao() {
  /**
   * Database that every method and adapter goes through. It must be the instance that owns the
   * WatchSportListEntity table, because the SQL strings name that table directly.
   */
  private val __db: HealthDataBase_Impl

  /**
   * Turns heartRateList into text with objectToString when writing and back into List<Int> with
   * stringToObject when reading. When it returns null, the column gets SQL NULL.
   */
  private val __intListConvert: IntListConvert = IntListConvert()

  /**
   * Serializes oneKmRecords to text for both binders and parses it back with stringToObject in
   * every full-row read, so the stored text is whatever this converter produces.
   */
  private val __sportOneKmRecordCovert: SportOneKmRecordCovert = SportOneKmRecordCovert()

  /**
   * Converts sportPath with fromSportPath on the way in and toSportPath on the way out.
   * SettingsRecord reads skip it and keep the raw text.
   */
  private val __sportPathDataConvert: SportPathDataConvert = SportPathDataConvert()

  /**
   * Holds the INSERT OR IGNORE statement; insertAndReturnId is its only user in this class.
   */
  private val __insertionAdapterOfWatchSportListEntity: EntityInsertionAdapter<WatchSportListEntity>

  /**
   * Removes a row matched on both startTime and endTime; only delete uses it.
   */
  private val __deletionAdapterOfWatchSportListEntity: EntityDeletionOrUpdateAdapter<WatchSportListEntity>

  /**
   * Rewrites all seventeen columns of the row whose startTime equals the entity's startTime; only
   * update uses it.
   */
  private val __updateAdapterOfWatchSportListEntity: EntityDeletionOrUpdateAdapter<WatchSportListEntity>

  /**
   * Parameterless statement that clears the table. deleteAll must acquire it and release it again,
   * or the shared statement stays checked out.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Assigns __db first, because the three adapters and the shared statement are each constructed
   * with it. The anonymous objects only define the SQL text and how an entity's fields map onto
   * its placeholders.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfWatchSportListEntity = object :
        EntityInsertionAdapter<WatchSportListEntity>(__db) {
      // OR IGNORE makes a constraint conflict skip the row instead of throwing. The seventeen
      // placeholders follow the column list, so in bind, index n must carry the nth listed column.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `WatchSportListEntity` (`startTime`,`endTime`,`validTime`,`type`,`steps`,`distance`,`calories`,`heartRateList`,`mac`,`deviceName`,`gap`,`openId`,`did`,`oneKmRecords`,`sportPath`,`maxPace`,`averagePace`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding indexes are 1-based. Every Int field is widened with toLong because SQLite
      // integers are 64-bit; for example, steps 1200 binds as 1200L, and the reads narrow it back
      // with getInt.
      public override fun bind(statement: SupportSQLiteStatement, entity: WatchSportListEntity) {
        statement.bindLong(1, entity.startTime)
        statement.bindLong(2, entity.endTime)
        statement.bindLong(3, entity.validTime.toLong())
        statement.bindLong(4, entity.type.toLong())
        statement.bindLong(5, entity.steps.toLong())
        statement.bindLong(6, entity.distance.toLong())
        statement.bindLong(7, entity.calories.toLong())
        // The converter's text goes in as a string. A null result stores SQL NULL rather than an
        // empty string, so reads can tell an absent list apart.
        val _tmp: String? = __intListConvert.objectToString(entity.heartRateList)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp)
        }
        // mac, deviceName, openId and did each get a null branch here, so an insert accepts any of
        // them as null and stores NULL.
        if (entity.mac == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.mac)
        }
        if (entity.deviceName == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.deviceName!!)
        }
        statement.bindLong(11, entity.gap.toLong())
        if (entity.openId == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.openId)
        }
        if (entity.did == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.did)
        }
        // Per-kilometre records are stored as one text column, and only the converter knows their
        // layout.
        val _tmp_1: String? = __sportOneKmRecordCovert.objectToString(entity.oneKmRecords)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_1)
        }
        // The whole sport path collapses into a single text value in column 15.
        val _tmp_2: String? = __sportPathDataConvert.fromSportPath(entity.sportPath)
        if (_tmp_2 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_2)
        }
        // maxPace and averagePace are nullable Ints. A missing pace stays NULL, so later reads can
        // return null rather than 0.
        if (entity.maxPace == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.maxPace!!.toLong())
        }
        if (entity.averagePace == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.averagePace!!.toLong())
        }
      }
    }
    // Used by delete. Room's handle binds the entity's key fields and runs this statement.
    this.__deletionAdapterOfWatchSportListEntity = object :
        EntityDeletionOrUpdateAdapter<WatchSportListEntity>(__db) {
      // Both times must match. An entity whose endTime differs from the stored row deletes
      // nothing, and this is not reported as an error.
      public override fun createQuery(): String =
          "DELETE FROM `WatchSportListEntity` WHERE `startTime` = ? AND `endTime` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: WatchSportListEntity) {
        statement.bindLong(1, entity.startTime)
        statement.bindLong(2, entity.endTime)
      }
    }
    // Used by update. Its SQL binds eighteen values: seventeen new column values plus the lookup
    // key.
    this.__updateAdapterOfWatchSportListEntity = object :
        EntityDeletionOrUpdateAdapter<WatchSportListEntity>(__db) {
      // OR ABORT makes a constraint violation throw and undo only this statement. The caller's
      // transaction then ends without being marked successful. startTime is both overwritten and
      // used as the key, so an entity is matched by the startTime it carries; for example,
      // startTime 5000 updates the stored row whose startTime is 5000.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `WatchSportListEntity` SET `startTime` = ?,`endTime` = ?,`validTime` = ?,`type` = ?,`steps` = ?,`distance` = ?,`calories` = ?,`heartRateList` = ?,`mac` = ?,`deviceName` = ?,`gap` = ?,`openId` = ?,`did` = ?,`oneKmRecords` = ?,`sportPath` = ?,`maxPace` = ?,`averagePace` = ? WHERE `startTime` = ?"

      // Parameters 1 to 17 follow the SET list in order, and parameter 18 is the key, so adding a
      // column means shifting the key index too.
      public override fun bind(statement: SupportSQLiteStatement, entity: WatchSportListEntity) {
        statement.bindLong(1, entity.startTime)
        statement.bindLong(2, entity.endTime)
        statement.bindLong(3, entity.validTime.toLong())
        statement.bindLong(4, entity.type.toLong())
        statement.bindLong(5, entity.steps.toLong())
        statement.bindLong(6, entity.distance.toLong())
        statement.bindLong(7, entity.calories.toLong())
        // These converters are the same ones the queries read with, so both sides agree on the
        // stored text.
        val _tmp: String? = __intListConvert.objectToString(entity.heartRateList)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp)
        }
        // mac, openId and did are bound here without a null branch, so an entity passed to update
        // must have all three non-null.
        statement.bindString(9, entity.mac)
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDeviceName)
        }
        statement.bindLong(11, entity.gap.toLong())
        statement.bindString(12, entity.openId)
        statement.bindString(13, entity.did)
        val _tmp_1: String? = __sportOneKmRecordCovert.objectToString(entity.oneKmRecords)
        if (_tmp_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_1)
        }
        val _tmp_2: String? = __sportPathDataConvert.fromSportPath(entity.sportPath)
        if (_tmp_2 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_2)
        }
        // The paces are boxed and may be null.
        val _tmpMaxPace: Int? = entity.maxPace
        if (_tmpMaxPace == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpMaxPace.toLong())
        }
        val _tmpAveragePace: Int? = entity.averagePace
        if (_tmpAveragePace == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpAveragePace.toLong())
        }
        // key for the WHERE clause
        statement.bindLong(18, entity.startTime)
      }
    }
    // Has no parameters, so the one compiled statement can be reused for every deleteAll call.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM WatchSportListEntity"
        return _query
      }
    }
  }

  /**
   * Runs the deletion adapter in its own transaction. The count from handle is discarded, so
   * deleting an entity with no stored row completes quietly.
   */
  public fun delete(entity: WatchSportListEntity): Unit {
    // Room's check that this blocking call is not made while a suspending transaction is active on
    // a thread that does not own it.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back before the exception leaves.
      __deletionAdapterOfWatchSportListEntity.handle(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the new row's id, or -1 when OR IGNORE skipped the row because of a conflict. Callers
   * can therefore tell a fresh insert from an ignored duplicate.
   */
  public override fun insertAndReturnId(entity: WatchSportListEntity): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfWatchSportListEntity.insertAndReturnId(entity)
      __db.setTransactionSuccessful()
      // The return happens inside try, but finally still runs endTransaction. Because
      // setTransactionSuccessful was already called, the insert commits.
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Writes through the update adapter inside a transaction. The matched-row count is discarded, so
   * an entity whose startTime is not stored changes nothing.
   */
  public override fun update(entity: WatchSportListEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // A constraint failure from UPDATE OR ABORT throws here, skipping setTransactionSuccessful
      // so the transaction rolls back.
      __updateAdapterOfWatchSportListEntity.handle(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Clears every row of the table in one transaction.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction begins. The finally block releases it after
    // endTransaction, so a failing delete still gives it back.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      // Removes all rows whatever their type or validTime. The affected-row count is not returned.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // The shared statement goes back to its pool once the transaction is closed.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Lists each distinct type once. A NULL type becomes a null element, an empty table gives an
   * empty list, and with no ORDER BY the order is whatever SQLite yields.
   */
  public override fun getAll(): ArrayList<Int?> {
    val _sql: String = "SELECT DISTINCT type FROM WatchSportListEntity"
    // The argument count is 0 because the SQL has no placeholders. acquire hands out a pooled
    // query object, which the finally block releases.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // getCount sizes the list up front, and the loop then reads the rows one by one.
      val _result: ArrayList<Int?> = ArrayList<Int?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Int?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getInt(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the newest row by startTime among rows whose validTime is above zero, or null if there
   * are none. For example, with rows starting at 100 (validTime 5) and 200 (validTime 0), the
   * result is the row at 100.
   */
  public override fun getFirst(): WatchSportListEntity? {
    val _sql: String =
        "SELECT * FROM WatchSportListEntity WHERE validTime>0 ORDER BY startTime DESC LIMIT 1 "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Looking indexes up by name makes SELECT * column order irrelevant. A missing column throws
      // here before any row is read.
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
      val _cursorIndexOfValidTime: Int = getColumnIndexOrThrow(_cursor, "validTime")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_cursor, "steps")
      val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
      val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_cursor, "calories")
      val _cursorIndexOfHeartRateList: Int = getColumnIndexOrThrow(_cursor, "heartRateList")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
      val _cursorIndexOfGap: Int = getColumnIndexOrThrow(_cursor, "gap")
      val _cursorIndexOfOpenId: Int = getColumnIndexOrThrow(_cursor, "openId")
      val _cursorIndexOfDid: Int = getColumnIndexOrThrow(_cursor, "did")
      val _cursorIndexOfOneKmRecords: Int = getColumnIndexOrThrow(_cursor, "oneKmRecords")
      val _cursorIndexOfSportPath: Int = getColumnIndexOrThrow(_cursor, "sportPath")
      val _cursorIndexOfMaxPace: Int = getColumnIndexOrThrow(_cursor, "maxPace")
      val _cursorIndexOfAveragePace: Int = getColumnIndexOrThrow(_cursor, "averagePace")
      val _result: WatchSportListEntity?
      if (_cursor.moveToFirst()) {
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpValidTime: Int
        _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpSteps: Int
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps)
        val _tmpDistance: Int
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance)
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories)
        val _tmpHeartRateList: String?
        if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
          _tmpHeartRateList = null
        } else {
          _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList)
        }
        // The converter gets null when the column is NULL, and whatever it returns for that is
        // stored in the entity.
        val _tmpHeartRateList_1: List<Int>? = __intListConvert.stringToObject(_tmpHeartRateList)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          // The raw text is kept as read; the entity constructor later requires it non-null.
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        val _tmpDeviceName: String?
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
        }
        val _tmpGap: Int
        _tmpGap = _cursor.getInt(_cursorIndexOfGap)
        val _tmpOpenId: String?
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId)
        }
        val _tmpDid: String?
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid)
        }
        val _tmpOneKmRecords: String?
        if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
          _tmpOneKmRecords = null
        } else {
          _tmpOneKmRecords = _cursor.getString(_cursorIndexOfOneKmRecords)
        }
        val _tmpOneKmRecords_1: List<SportOneKmRecord>? =
            __sportOneKmRecordCovert.stringToObject(_tmpOneKmRecords)
        val _tmpSportPath: String?
        if (_cursor.isNull(_cursorIndexOfSportPath)) {
          _tmpSportPath = null
        } else {
          _tmpSportPath = _cursor.getString(_cursorIndexOfSportPath)
        }
        // The path is parsed only once the whole row's text has been read, and toSportPath decides
        // how NULL or unreadable text comes back.
        val _tmpSportPath_1: SportPath? = __sportPathDataConvert.toSportPath(_tmpSportPath)
        val _tmpMaxPace: Int?
        if (_cursor.isNull(_cursorIndexOfMaxPace)) {
          _tmpMaxPace = null
        } else {
          _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace)
        }
        val _tmpAveragePace: Int?
        if (_cursor.isNull(_cursorIndexOfAveragePace)) {
          _tmpAveragePace = null
        } else {
          _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace)
        }
        // mac, openId and did pass through !!, so a stored row with NULL in any of them throws
        // NullPointerException. deviceName, the converted fields and the paces may stay null.
        _result =
            WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList_1,_tmpMac!!,_tmpDeviceName,_tmpGap,_tmpOpenId!!,_tmpDid!!,_tmpOneKmRecords_1,_tmpSportPath_1,_tmpMaxPace,_tmpAveragePace)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // The cursor is closed before the pooled statement is released, whether the method returns a
      // row or throws.
      _statement.release()
    }
  }

  /**
   * Selects the same row as getFirst, but hands a Callable to CoroutinesRoom.createFlow for the WatchSportListEntity
   * table instead of querying once. The statement is acquired here, outside call(), and every run
   * of call() shares it.
   */
  public override fun observeAll(): Flow<WatchSportListEntity?> {
    // Same SQL as getFirst, so both the one-shot read and the Flow pick the same row for the same
    // table contents.
    val _sql: String =
        "SELECT * FROM WatchSportListEntity WHERE validTime>0 ORDER BY startTime DESC LIMIT 1 "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow reruns call() whenever the invalidation tracker reports a write to the listed
    // table through __db. The false argument means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("WatchSportListEntity"), object : Callable<WatchSportListEntity?> {
      public override fun call(): WatchSportListEntity? {
        // Each run opens and closes its own cursor over the shared statement. The statement is not
        // released here because the next run needs it again.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfValidTime: Int = getColumnIndexOrThrow(_cursor, "validTime")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_cursor, "steps")
          val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
          val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_cursor, "calories")
          val _cursorIndexOfHeartRateList: Int = getColumnIndexOrThrow(_cursor, "heartRateList")
          val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfGap: Int = getColumnIndexOrThrow(_cursor, "gap")
          val _cursorIndexOfOpenId: Int = getColumnIndexOrThrow(_cursor, "openId")
          val _cursorIndexOfDid: Int = getColumnIndexOrThrow(_cursor, "did")
          val _cursorIndexOfOneKmRecords: Int = getColumnIndexOrThrow(_cursor, "oneKmRecords")
          val _cursorIndexOfSportPath: Int = getColumnIndexOrThrow(_cursor, "sportPath")
          val _cursorIndexOfMaxPace: Int = getColumnIndexOrThrow(_cursor, "maxPace")
          val _cursorIndexOfAveragePace: Int = getColumnIndexOrThrow(_cursor, "averagePace")
          val _result: WatchSportListEntity?
          if (_cursor.moveToFirst()) {
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpValidTime: Int
            _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            val _tmpSteps: Int
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps)
            val _tmpDistance: Int
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance)
            val _tmpCalories: Int
            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories)
            val _tmpHeartRateList: String?
            if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
              _tmpHeartRateList = null
            } else {
              _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList)
            }
            val _tmpHeartRateList_1: List<Int>? = __intListConvert.stringToObject(_tmpHeartRateList)
            val _tmpMac: String?
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac)
            }
            val _tmpDeviceName: String?
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            }
            val _tmpGap: Int
            _tmpGap = _cursor.getInt(_cursorIndexOfGap)
            val _tmpOpenId: String?
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId)
            }
            val _tmpDid: String?
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null
            } else {
              _tmpDid = _cursor.getString(_cursorIndexOfDid)
            }
            val _tmpOneKmRecords: String?
            if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
              _tmpOneKmRecords = null
            } else {
              _tmpOneKmRecords = _cursor.getString(_cursorIndexOfOneKmRecords)
            }
            val _tmpOneKmRecords_1: List<SportOneKmRecord>? =
                __sportOneKmRecordCovert.stringToObject(_tmpOneKmRecords)
            val _tmpSportPath: String?
            if (_cursor.isNull(_cursorIndexOfSportPath)) {
              _tmpSportPath = null
            } else {
              _tmpSportPath = _cursor.getString(_cursorIndexOfSportPath)
            }
            val _tmpSportPath_1: SportPath? = __sportPathDataConvert.toSportPath(_tmpSportPath)
            val _tmpMaxPace: Int?
            if (_cursor.isNull(_cursorIndexOfMaxPace)) {
              _tmpMaxPace = null
            } else {
              _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace)
            }
            val _tmpAveragePace: Int?
            if (_cursor.isNull(_cursorIndexOfAveragePace)) {
              _tmpAveragePace = null
            } else {
              _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace)
            }
            // The same !! rule applies here: a stored row with NULL in mac, openId or did makes
            // this run throw, and the exception reaches the Flow's collector.
            _result =
                WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList_1,_tmpMac!!,_tmpDeviceName,_tmpGap,_tmpOpenId!!,_tmpDid!!,_tmpOneKmRecords_1,_tmpSportPath_1,_tmpMaxPace,_tmpAveragePace)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the shared query only when this Callable is garbage-collected, so the pooled
      // statement stays held for as long as the Flow object is reachable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Exact match on startTime. If several rows share that value, moveToFirst takes whichever SQLite
   * returns first, and the rest are ignored.
   */
  public override fun findByTime(time: Long): WatchSportListEntity? {
    val _sql: String = "SELECT * FROM WatchSportListEntity WHERE startTime=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Placeholder numbering starts at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, time)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
      val _cursorIndexOfValidTime: Int = getColumnIndexOrThrow(_cursor, "validTime")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_cursor, "steps")
      val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
      val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_cursor, "calories")
      val _cursorIndexOfHeartRateList: Int = getColumnIndexOrThrow(_cursor, "heartRateList")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
      val _cursorIndexOfGap: Int = getColumnIndexOrThrow(_cursor, "gap")
      val _cursorIndexOfOpenId: Int = getColumnIndexOrThrow(_cursor, "openId")
      val _cursorIndexOfDid: Int = getColumnIndexOrThrow(_cursor, "did")
      val _cursorIndexOfOneKmRecords: Int = getColumnIndexOrThrow(_cursor, "oneKmRecords")
      val _cursorIndexOfSportPath: Int = getColumnIndexOrThrow(_cursor, "sportPath")
      val _cursorIndexOfMaxPace: Int = getColumnIndexOrThrow(_cursor, "maxPace")
      val _cursorIndexOfAveragePace: Int = getColumnIndexOrThrow(_cursor, "averagePace")
      val _result: WatchSportListEntity?
      if (_cursor.moveToFirst()) {
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpValidTime: Int
        _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpSteps: Int
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps)
        val _tmpDistance: Int
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance)
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories)
        val _tmpHeartRateList: String?
        if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
          _tmpHeartRateList = null
        } else {
          _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList)
        }
        val _tmpHeartRateList_1: List<Int>? = __intListConvert.stringToObject(_tmpHeartRateList)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        val _tmpDeviceName: String?
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
        }
        val _tmpGap: Int
        _tmpGap = _cursor.getInt(_cursorIndexOfGap)
        val _tmpOpenId: String?
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId)
        }
        val _tmpDid: String?
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid)
        }
        val _tmpOneKmRecords: String?
        if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
          _tmpOneKmRecords = null
        } else {
          _tmpOneKmRecords = _cursor.getString(_cursorIndexOfOneKmRecords)
        }
        val _tmpOneKmRecords_1: List<SportOneKmRecord>? =
            __sportOneKmRecordCovert.stringToObject(_tmpOneKmRecords)
        val _tmpSportPath: String?
        if (_cursor.isNull(_cursorIndexOfSportPath)) {
          _tmpSportPath = null
        } else {
          _tmpSportPath = _cursor.getString(_cursorIndexOfSportPath)
        }
        val _tmpSportPath_1: SportPath? = __sportPathDataConvert.toSportPath(_tmpSportPath)
        val _tmpMaxPace: Int?
        if (_cursor.isNull(_cursorIndexOfMaxPace)) {
          _tmpMaxPace = null
        } else {
          _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace)
        }
        val _tmpAveragePace: Int?
        if (_cursor.isNull(_cursorIndexOfAveragePace)) {
          _tmpAveragePace = null
        } else {
          _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace)
        }
        // mac, openId and did must be non-null in the matched row, or the !! throws.
        _result =
            WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList_1,_tmpMac!!,_tmpDeviceName,_tmpGap,_tmpOpenId!!,_tmpDid!!,_tmpOneKmRecords_1,_tmpSportPath_1,_tmpMaxPace,_tmpAveragePace)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts rows whose start or end falls inside the inclusive range. For example, with range 100
   * to 200, a row from 50 to 150 counts, a row from 150 to 250 counts, and a row from 50 to 250
   * does not, because neither of its ends lies inside. If startTime exceeds endTime, BETWEEN
   * matches nothing and the result is 0.
   */
  public override fun countByTimeRange(startTime: Long, endTime: Long): Int {
    // Count(type) skips rows whose type is NULL. validTime is not filtered here, so invalid rows
    // also count.
    val _sql: String =
        "SELECT Count(type) FROM WatchSportListEntity WHERE (startTime BETWEEN ? AND ?) or (endTime BETWEEN ? AND ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    // startTime and endTime are each bound twice, once for each BETWEEN, in placeholder order 1 to
    // 4.
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 2
    _statement.bindLong(_argIndex, endTime)
    _argIndex = 3
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 4
    _statement.bindLong(_argIndex, endTime)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT always produces one row, so the fallback to 0 is only for a cursor with no rows at
      // all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns SUM(distance) over rows of the given type whose validTime is above zero, not a row
   * count. For example, two valid rows of type 3 with distances 1500 and 2500 give 4000, and a
   * type-3 row with validTime 0 is left out. When nothing matches, SUM yields NULL in SQL.
   */
  public override fun countByType(type: Int): Int {
    val _sql: String = "SELECT SUM(distance) FROM WatchSportListEntity WHERE type=? AND validTime>0 "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The type is widened to Long for binding, as in the write binders.
    _statement.bindLong(_argIndex, type.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reads eleven columns of every row with validTime above zero into new SettingsRecord objects,
   * with no ORDER BY. The outer SELECT fixes the column order and the loop reads by position 0 to
   * 10, so the column list and the assignments below must change together.
   */
  public override fun findAll(): ArrayList<SettingsRecord> {
    val _sql: String =
        "SELECT `startTime`, `endTime`, `validTime`, `type`, `steps`, `distance`, `calories`, `did`, `sportPath`, `maxPace`, `averagePace` FROM (SELECT * FROM WatchSportListEntity WHERE validTime > 0)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: ArrayList<SettingsRecord> = ArrayList<SettingsRecord>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: SettingsRecord
        // Each row gets a fresh SettingsRecord filled field by field, so the type needs a
        // no-argument constructor and settable fields.
        _item = SettingsRecord()
        val _tmpRemark: Long
        // Positions follow the outer SELECT list (0 startTime, 1 endTime, 2 validTime, 3 type, 4
        // steps, 5 distance, 6 calories, 7 did, 8 sportPath, 9 maxPace, 10 averagePace). The local
        // variable names here do not name the column they hold, so go by the index.
        _tmpRemark = _cursor.getLong(0)
        _item.startTime = _tmpRemark
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(1)
        _item.endTime = _tmpStartTime
        val _tmpEndTime: Int
        _tmpEndTime = _cursor.getInt(2)
        _item.count = _tmpEndTime
        val _tmpCount: Int
        _tmpCount = _cursor.getInt(3)
        _item.stepCount = _tmpCount
        val _tmpStepCount: Int
        _tmpStepCount = _cursor.getInt(4)
        _item.heartRate = _tmpStepCount
        val _tmpHeartRate: Int
        _tmpHeartRate = _cursor.getInt(5)
        _item.calories = _tmpHeartRate
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(6)
        _item.distance = _tmpCalories
        val _tmpDistance: String
        // Position 7 (did) is read with getString and has no isNull branch, unlike the columns
        // that follow.
        _tmpDistance = _cursor.getString(7)
        _item.remark = _tmpDistance
        val _tmpLabel: String?
        if (_cursor.isNull(8)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _cursor.getString(8)
        }
        _item.label = _tmpLabel
        // Positions 9 and 10 stay boxed, so a NULL pace becomes null rather than 0.
        val _tmpBoxedId: Int?
        if (_cursor.isNull(9)) {
          _tmpBoxedId = null
        } else {
          _tmpBoxedId = _cursor.getInt(9)
        }
        _item.boxedId = _tmpBoxedId
        val _tmpBoxedTotal: Int?
        if (_cursor.isNull(10)) {
          _tmpBoxedTotal = null
        } else {
          _tmpBoxedTotal = _cursor.getInt(10)
        }
        _item.boxedTotal = _tmpBoxedTotal
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Keeps rows of the given type whose startTime is strictly greater than the argument and whose
   * validTime is above zero, newest first. For example, type 2 with startTime 1000 excludes a row
   * starting exactly at 1000 and includes one at 1001.
   */
  public override fun findByTypeAfter(type: Int, startTime: Long): ArrayList<SettingsRecord> {
    val _sql: String =
        "SELECT `startTime`, `endTime`, `validTime`, `type`, `steps`, `distance`, `calories`, `did`, `sportPath`, `maxPace`, `averagePace` FROM (SELECT * FROM WatchSportListEntity WHERE type=? AND startTime > ? AND validTime>0 ORDER BY startTime desc )"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Placeholder 1 is type and 2 is startTime, in the order they appear in the inner WHERE.
    _statement.bindLong(_argIndex, type.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, startTime)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Row mapping here is positional and identical to findAll's, so a change to one SELECT list
      // must be repeated in both loops.
      val _result: ArrayList<SettingsRecord> = ArrayList<SettingsRecord>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: SettingsRecord
        _item = SettingsRecord()
        val _tmpRemark: Long
        _tmpRemark = _cursor.getLong(0)
        _item.startTime = _tmpRemark
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(1)
        _item.endTime = _tmpStartTime
        val _tmpEndTime: Int
        _tmpEndTime = _cursor.getInt(2)
        _item.count = _tmpEndTime
        val _tmpCount: Int
        _tmpCount = _cursor.getInt(3)
        _item.stepCount = _tmpCount
        val _tmpStepCount: Int
        _tmpStepCount = _cursor.getInt(4)
        _item.heartRate = _tmpStepCount
        val _tmpHeartRate: Int
        _tmpHeartRate = _cursor.getInt(5)
        _item.calories = _tmpHeartRate
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(6)
        _item.distance = _tmpCalories
        val _tmpDistance: String
        _tmpDistance = _cursor.getString(7)
        _item.remark = _tmpDistance
        val _tmpLabel: String?
        if (_cursor.isNull(8)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _cursor.getString(8)
        }
        _item.label = _tmpLabel
        val _tmpBoxedId: Int?
        if (_cursor.isNull(9)) {
          _tmpBoxedId = null
        } else {
          _tmpBoxedId = _cursor.getInt(9)
        }
        _item.boxedId = _tmpBoxedId
        val _tmpBoxedTotal: Int?
        if (_cursor.isNull(10)) {
          _tmpBoxedTotal = null
        } else {
          _tmpBoxedTotal = _cursor.getInt(10)
        }
        _item.boxedTotal = _tmpBoxedTotal
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Applies the same endpoint-inside-range test as countByTimeRange, restricted to validTime above
   * zero, and returns the rows newest first as SettingsRecord objects. A run that starts before
   * the range and ends after it is not returned.
   */
  public override fun findByTimeRangeSorted(startTime: Long, endTime: Long):
      ArrayList<SettingsRecord> {
    val _sql: String =
        "SELECT `startTime`, `endTime`, `validTime`, `type`, `steps`, `distance`, `calories`, `did`, `sportPath`, `maxPace`, `averagePace` FROM (SELECT * FROM WatchSportListEntity WHERE ((startTime BETWEEN ? AND ?)  or (endTime BETWEEN ? AND ?)) AND validTime>0 ORDER BY startTime desc )"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    // The two bounds are bound twice, for the startTime BETWEEN and then the endTime BETWEEN.
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 2
    _statement.bindLong(_argIndex, endTime)
    _argIndex = 3
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 4
    _statement.bindLong(_argIndex, endTime)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Fields are filled by position just as in findAll and findByTypeAfter.
      val _result: ArrayList<SettingsRecord> = ArrayList<SettingsRecord>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: SettingsRecord
        _item = SettingsRecord()
        val _tmpRemark: Long
        _tmpRemark = _cursor.getLong(0)
        _item.startTime = _tmpRemark
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(1)
        _item.endTime = _tmpStartTime
        val _tmpEndTime: Int
        _tmpEndTime = _cursor.getInt(2)
        _item.count = _tmpEndTime
        val _tmpCount: Int
        _tmpCount = _cursor.getInt(3)
        _item.stepCount = _tmpCount
        val _tmpStepCount: Int
        _tmpStepCount = _cursor.getInt(4)
        _item.heartRate = _tmpStepCount
        val _tmpHeartRate: Int
        _tmpHeartRate = _cursor.getInt(5)
        _item.calories = _tmpHeartRate
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(6)
        _item.distance = _tmpCalories
        val _tmpDistance: String
        _tmpDistance = _cursor.getString(7)
        _item.remark = _tmpDistance
        val _tmpLabel: String?
        if (_cursor.isNull(8)) {
          _tmpLabel = null
        } else {
          _tmpLabel = _cursor.getString(8)
        }
        _item.label = _tmpLabel
        val _tmpBoxedId: Int?
        if (_cursor.isNull(9)) {
          _tmpBoxedId = null
        } else {
          _tmpBoxedId = _cursor.getInt(9)
        }
        _item.boxedId = _tmpBoxedId
        val _tmpBoxedTotal: Int?
        if (_cursor.isNull(10)) {
          _tmpBoxedTotal = null
        } else {
          _tmpBoxedTotal = _cursor.getInt(10)
        }
        _item.boxedTotal = _tmpBoxedTotal
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Works like observeAll but is limited to one type. The type is bound once when the Flow is
   * built, so following a different type needs a new Flow.
   */
  public override fun observeByType(type: Int): Flow<WatchSportListEntity?> {
    val _sql: String =
        "SELECT * FROM WatchSportListEntity WHERE type=? AND validTime>0  ORDER BY startTime DESC LIMIT 1 "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binding happens before createFlow, so every rerun of call() sees this same type value.
    _statement.bindLong(_argIndex, type.toLong())
    // Any write to WatchSportListEntity through __db reruns the query, even one touching other
    // types, and the Flow may then emit the same row again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("WatchSportListEntity"), object : Callable<WatchSportListEntity?> {
      public override fun call(): WatchSportListEntity? {
        // The cursor is per run, but the statement belongs to the Flow and is not released here.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfValidTime: Int = getColumnIndexOrThrow(_cursor, "validTime")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_cursor, "steps")
          val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
          val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_cursor, "calories")
          val _cursorIndexOfHeartRateList: Int = getColumnIndexOrThrow(_cursor, "heartRateList")
          val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfGap: Int = getColumnIndexOrThrow(_cursor, "gap")
          val _cursorIndexOfOpenId: Int = getColumnIndexOrThrow(_cursor, "openId")
          val _cursorIndexOfDid: Int = getColumnIndexOrThrow(_cursor, "did")
          val _cursorIndexOfOneKmRecords: Int = getColumnIndexOrThrow(_cursor, "oneKmRecords")
          val _cursorIndexOfSportPath: Int = getColumnIndexOrThrow(_cursor, "sportPath")
          val _cursorIndexOfMaxPace: Int = getColumnIndexOrThrow(_cursor, "maxPace")
          val _cursorIndexOfAveragePace: Int = getColumnIndexOrThrow(_cursor, "averagePace")
          val _result: WatchSportListEntity?
          if (_cursor.moveToFirst()) {
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpValidTime: Int
            _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            val _tmpSteps: Int
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps)
            val _tmpDistance: Int
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance)
            val _tmpCalories: Int
            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories)
            val _tmpHeartRateList: String?
            if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
              _tmpHeartRateList = null
            } else {
              _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList)
            }
            val _tmpHeartRateList_1: List<Int>? =
                __intListConvert.stringToObject(_tmpHeartRateList)
            val _tmpMac: String?
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac)
            }
            val _tmpDeviceName: String?
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            }
            val _tmpGap: Int
            _tmpGap = _cursor.getInt(_cursorIndexOfGap)
            val _tmpOpenId: String?
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId)
            }
            val _tmpDid: String?
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null
            } else {
              _tmpDid = _cursor.getString(_cursorIndexOfDid)
            }
            val _tmpOneKmRecords: String?
            if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
              _tmpOneKmRecords = null
            } else {
              _tmpOneKmRecords = _cursor.getString(_cursorIndexOfOneKmRecords)
            }
            val _tmpOneKmRecords_1: List<SportOneKmRecord>? =
                __sportOneKmRecordCovert.stringToObject(_tmpOneKmRecords)
            val _tmpSportPath: String?
            if (_cursor.isNull(_cursorIndexOfSportPath)) {
              _tmpSportPath = null
            } else {
              _tmpSportPath = _cursor.getString(_cursorIndexOfSportPath)
            }
            val _tmpSportPath_1: SportPath? = __sportPathDataConvert.toSportPath(_tmpSportPath)
            val _tmpMaxPace: Int?
            if (_cursor.isNull(_cursorIndexOfMaxPace)) {
              _tmpMaxPace = null
            } else {
              _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace)
            }
            val _tmpAveragePace: Int?
            if (_cursor.isNull(_cursorIndexOfAveragePace)) {
              _tmpAveragePace = null
            } else {
              _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace)
            }
            // The !! on mac, openId and did makes a run throw if the newest matching row has NULL
            // in any of them.
            _result =
                WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList_1,_tmpMac!!,_tmpDeviceName,_tmpGap,_tmpOpenId!!,_tmpDid!!,_tmpOneKmRecords_1,_tmpSportPath_1,_tmpMaxPace,_tmpAveragePace)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement returns to Room's pool only when this Callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns every row of the type, including rows with validTime of zero or below, in no fixed
   * order. Each row becomes a full WatchSportListEntity, and the list is empty when none match.
   */
  public override fun findByType(type: Int): ArrayList<WatchSportListEntity> {
    val _sql: String = "SELECT * FROM WatchSportListEntity WHERE  type=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, type.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
      val _cursorIndexOfValidTime: Int = getColumnIndexOrThrow(_cursor, "validTime")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_cursor, "steps")
      val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
      val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_cursor, "calories")
      val _cursorIndexOfHeartRateList: Int = getColumnIndexOrThrow(_cursor, "heartRateList")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
      val _cursorIndexOfGap: Int = getColumnIndexOrThrow(_cursor, "gap")
      val _cursorIndexOfOpenId: Int = getColumnIndexOrThrow(_cursor, "openId")
      val _cursorIndexOfDid: Int = getColumnIndexOrThrow(_cursor, "did")
      val _cursorIndexOfOneKmRecords: Int = getColumnIndexOrThrow(_cursor, "oneKmRecords")
      val _cursorIndexOfSportPath: Int = getColumnIndexOrThrow(_cursor, "sportPath")
      val _cursorIndexOfMaxPace: Int = getColumnIndexOrThrow(_cursor, "maxPace")
      val _cursorIndexOfAveragePace: Int = getColumnIndexOrThrow(_cursor, "averagePace")
      // getCount sizes the list before the loop fills it row by row.
      val _result: ArrayList<WatchSportListEntity> = ArrayList<WatchSportListEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: WatchSportListEntity
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpValidTime: Int
        _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpSteps: Int
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps)
        val _tmpDistance: Int
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance)
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories)
        val _tmpHeartRateList: String?
        if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
          _tmpHeartRateList = null
        } else {
          _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList)
        }
        val _tmpHeartRateList_1: List<Int>? = __intListConvert.stringToObject(_tmpHeartRateList)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        val _tmpDeviceName: String?
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
        }
        val _tmpGap: Int
        _tmpGap = _cursor.getInt(_cursorIndexOfGap)
        val _tmpOpenId: String?
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId)
        }
        val _tmpDid: String?
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid)
        }
        val _tmpOneKmRecords: String?
        if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
          _tmpOneKmRecords = null
        } else {
          _tmpOneKmRecords = _cursor.getString(_cursorIndexOfOneKmRecords)
        }
        val _tmpOneKmRecords_1: List<SportOneKmRecord>? =
            __sportOneKmRecordCovert.stringToObject(_tmpOneKmRecords)
        val _tmpSportPath: String?
        if (_cursor.isNull(_cursorIndexOfSportPath)) {
          _tmpSportPath = null
        } else {
          _tmpSportPath = _cursor.getString(_cursorIndexOfSportPath)
        }
        val _tmpSportPath_1: SportPath? = __sportPathDataConvert.toSportPath(_tmpSportPath)
        val _tmpMaxPace: Int?
        if (_cursor.isNull(_cursorIndexOfMaxPace)) {
          _tmpMaxPace = null
        } else {
          _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace)
        }
        val _tmpAveragePace: Int?
        if (_cursor.isNull(_cursorIndexOfAveragePace)) {
          _tmpAveragePace = null
        } else {
          _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace)
        }
        // The !! rule applies per row, so one row with NULL mac, openId or did makes the whole
        // call throw and no partial list is returned.
        _item =
            WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList_1,_tmpMac!!,_tmpDeviceName,_tmpGap,_tmpOpenId!!,_tmpDid!!,_tmpOneKmRecords_1,_tmpSportPath_1,_tmpMaxPace,_tmpAveragePace)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Runs an exact startTime match, the same lookup as findByTime, returning that row or null. No
   * earlier row is searched for when there is no exact hit.
   */
  public override fun findLatestBefore(time: Long): WatchSportListEntity? {
    val _sql: String = "SELECT * FROM WatchSportListEntity WHERE  startTime=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument binds as a Long against startTime, so only a stored startTime equal to time
    // matches.
    _statement.bindLong(_argIndex, time)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
      val _cursorIndexOfValidTime: Int = getColumnIndexOrThrow(_cursor, "validTime")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfSteps: Int = getColumnIndexOrThrow(_cursor, "steps")
      val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
      val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_cursor, "calories")
      val _cursorIndexOfHeartRateList: Int = getColumnIndexOrThrow(_cursor, "heartRateList")
      val _cursorIndexOfMac: Int = getColumnIndexOrThrow(_cursor, "mac")
      val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
      val _cursorIndexOfGap: Int = getColumnIndexOrThrow(_cursor, "gap")
      val _cursorIndexOfOpenId: Int = getColumnIndexOrThrow(_cursor, "openId")
      val _cursorIndexOfDid: Int = getColumnIndexOrThrow(_cursor, "did")
      val _cursorIndexOfOneKmRecords: Int = getColumnIndexOrThrow(_cursor, "oneKmRecords")
      val _cursorIndexOfSportPath: Int = getColumnIndexOrThrow(_cursor, "sportPath")
      val _cursorIndexOfMaxPace: Int = getColumnIndexOrThrow(_cursor, "maxPace")
      val _cursorIndexOfAveragePace: Int = getColumnIndexOrThrow(_cursor, "averagePace")
      val _result: WatchSportListEntity?
      if (_cursor.moveToFirst()) {
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpValidTime: Int
        _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpSteps: Int
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps)
        val _tmpDistance: Int
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance)
        val _tmpCalories: Int
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories)
        val _tmpHeartRateList: String?
        if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
          _tmpHeartRateList = null
        } else {
          _tmpHeartRateList = _cursor.getString(_cursorIndexOfHeartRateList)
        }
        val _tmpHeartRateList_1: List<Int>? = __intListConvert.stringToObject(_tmpHeartRateList)
        val _tmpMac: String?
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac)
        }
        val _tmpDeviceName: String?
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
        }
        val _tmpGap: Int
        _tmpGap = _cursor.getInt(_cursorIndexOfGap)
        val _tmpOpenId: String?
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId)
        }
        val _tmpDid: String?
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid)
        }
        val _tmpOneKmRecords: String?
        if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
          _tmpOneKmRecords = null
        } else {
          _tmpOneKmRecords = _cursor.getString(_cursorIndexOfOneKmRecords)
        }
        val _tmpOneKmRecords_1: List<SportOneKmRecord>? =
            __sportOneKmRecordCovert.stringToObject(_tmpOneKmRecords)
        val _tmpSportPath: String?
        if (_cursor.isNull(_cursorIndexOfSportPath)) {
          _tmpSportPath = null
        } else {
          _tmpSportPath = _cursor.getString(_cursorIndexOfSportPath)
        }
        val _tmpSportPath_1: SportPath? = __sportPathDataConvert.toSportPath(_tmpSportPath)
        val _tmpMaxPace: Int?
        if (_cursor.isNull(_cursorIndexOfMaxPace)) {
          _tmpMaxPace = null
        } else {
          _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace)
        }
        val _tmpAveragePace: Int?
        if (_cursor.isNull(_cursorIndexOfAveragePace)) {
          _tmpAveragePace = null
        } else {
          _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace)
        }
        // The entity is built from the first matching row only, with the same non-null requirement
        // on mac, openId and did.
        _result =
            WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList_1,_tmpMac!!,_tmpDeviceName,_tmpGap,_tmpOpenId!!,_tmpDid!!,_tmpOneKmRecords_1,_tmpSportPath_1,_tmpMaxPace,_tmpAveragePace)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Unlike the other writes, this one does not call assertNotSuspendingTransaction first. If the
   * base method throws, setTransactionSuccessful is skipped and endTransaction rolls back the
   * writes it made through __db on this thread. Android SQLite transactions nest, so any inner
   * transactions it opens join this outer one.
   */
  public override fun upsert(entity: WatchSportListEntity) {
    // Runs the base implementation inside a single transaction.
    __db.beginTransaction()
    try {
      // The labelled super call runs WatchSportDao's own upsert body rather than recursing into
      // this override.
      super@WatchSportListDao_Impl.upsert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}
