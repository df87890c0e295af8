/*
 * Implements the Room database that holds the Bo and Hr tables. createOpenHelper sets up a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema at version 1. The
 * configuration's factory then builds the SQLite helper around that delegate. The identity hash
 * written into room_master_table must match the hash handed to RoomOpenHelper, which compares the
 * two when the database opens. Both DAOs are created lazily against this instance, and the
 * invalidation tracker watches both tables.
 */
package com.dravelio.watch.sdk.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.dravelio.watch.sdk.db.dao.BoDao
import com.dravelio.watch.sdk.db.dao.BoDao_Impl
import com.dravelio.watch.sdk.db.dao.HrDao
import com.dravelio.watch.sdk.db.dao.HrDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy, so each DAO is built once, on first access, and shares this database instance.
   */
  private val _boDao: Lazy<BoDao> = lazy {
    BoDao_Impl(this)
  }

  private val _hrDao: Lazy<HrDao> = lazy {
    HrDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate declares schema version 1. The two hash strings after the delegate must stay in
    // step with the value inserted in createAllTables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bo` INTEGER NOT NULL, `mac` TEXT, `time` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Hr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hr` INTEGER NOT NULL, `mac` TEXT, `time` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in the master table's fixed row, so later opens can compare it
        // with the expected hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc66e52c12d6c187775e1d068c718786')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Bo`")
        db.execSQL("DROP TABLE IF EXISTS `Hr`")
        // Callbacks hear of the destructive migration only after both tables have been dropped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is assigned before the invalidation tracker is initialised and before user
        // callbacks run, so both see the open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears any full-text-search sync triggers before a migration runs.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds.
      // The first mismatch returns a failure that shows both the expected and the found layout, so
      // Hr is checked only when Bo matches.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The first arguments are name, type, not-null flag and primary-key position. Here id is
        // the only key column and mac the only nullable one, matching the CREATE statement.
        _columnsBo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBo.put("bo", TableInfo.Column("bo", "INTEGER", true, 0, null, 1))
        _columnsBo.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null, 1))
        _columnsBo.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
        val _foreignKeysBo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBo: TableInfo = TableInfo("Bo", _columnsBo, _foreignKeysBo, _indicesBo)
        val _existingBo: TableInfo = TableInfo.read(db, "Bo")
        if (!_infoBo.equals(_existingBo)) {
          return RoomOpenHelper.ValidationResult(false, "Bo(com.dravelio.watch.sdk.db.entity.Bo).\n"
              + " Expected:\n" + _infoBo + "\n"
              + " Found:\n" + _existingBo)
        }
        val _columnsHr: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsHr.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHr.put("hr", TableInfo.Column("hr", "INTEGER", true, 0, null, 1))
        _columnsHr.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null, 1))
        _columnsHr.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
        val _foreignKeysHr: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHr: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHr: TableInfo = TableInfo("Hr", _columnsHr, _foreignKeysHr, _indicesHr)
        val _existingHr: TableInfo = TableInfo.read(db, "Hr")
        if (!_infoHr.equals(_existingHr)) {
          return RoomOpenHelper.ValidationResult(false, "Hr(com.dravelio.watch.sdk.db.entity.Hr).\n"
              + " Expected:\n" + _infoHr + "\n"
              + " Found:\n" + _existingHr)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "cc66e52c12d6c187775e1d068c718786", "da57aca1356b0b33e9cf04525c47e0d5")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory from the configuration chooses the concrete SQLite helper, and the callback
    // above drives creation, migration and validation through it.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Tracks both tables with no shadow tables or views, so a write to Bo or Hr notifies observers
    // of that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bo", "Hr")
  }

  public override fun clearAllTables() {
    // Must run off the main thread, because it deletes rows and vacuums on the writable database.
    assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so on failure neither table is emptied.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Bo`")
      _db.execSQL("DELETE FROM `Hr`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Once the transaction has ended, a full WAL checkpoint flushes the log into the main file.
      // VACUUM then compacts the file, but only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(BoDao::class.java, BoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HrDao::class.java, HrDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migration specs or auto-migrations, so both methods return empty
   * collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun boDao(): BoDao = _boDao.value

  public override fun hrDao(): HrDao = _hrDao.value
}
