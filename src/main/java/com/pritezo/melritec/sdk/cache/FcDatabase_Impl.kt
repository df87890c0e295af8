/*
 * Backs FcDatabase with a concrete Room database that holds per-device step, sleep, heart rate and
 * oxygen readings. createOpenHelper wires an open callback that creates the tables on a fresh
 * file, checks the schema on disk against the expected one, and forwards lifecycle events to
 * registered callbacks. The builder's helper factory then opens the file with that callback. Each
 * DAO accessor returns one lazily built instance bound to this database, and the invalidation
 * tracker watches the same four tables the DAOs write. clearAllTables empties all four tables in
 * one transaction and then compacts the file.
 */
package com.pritezo.melritec.sdk.cache

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import sleep.SleepQuery
import sleep.SleepQuery_Impl
import sleep.HeartRateDao
import sleep.HeartRateDao_Impl
import sleep.OxygenDao
import sleep.OxygenDao_Impl
import sleep.StepDao
import sleep.StepDao_Impl
import java.util.Arrays
import java.util.Collections
import java.util.HashSet

class FcDatabase_Impl : FcDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so the DAO is built on first use and every later
     * call, from any thread, gets the same instance. The other three DAO fields follow the same
     * pattern.
     */
    private val _stepDao: Lazy<StepDao> = lazy {
        StepDao_Impl(this@FcDatabase_Impl)
    }

    private val _dataDao: Lazy<SleepQuery> = lazy {
        SleepQuery_Impl(this@FcDatabase_Impl)
    }

    private val _heartRateDao: Lazy<HeartRateDao> = lazy {
        HeartRateDao_Impl(this@FcDatabase_Impl)
    }

    private val _oxygenDao: Lazy<OxygenDao> = lazy {
        OxygenDao_Impl(this@FcDatabase_Impl)
    }

    /**
     * Room calls this while building the database. The delegate hooks below run only when the
     * returned helper actually opens the file.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration):
            SupportSQLiteOpenHelper {
        // Delegate version 1 must match the version in the @Database annotation. The two hash
        // strings let RoomOpenHelper compare the identity stored in the file with this schema, and
        // from that decide whether to create, migrate or reject the file.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config,
            object : RoomOpenHelper.Delegate(1) {
            // Runs only on a file with no schema yet. Step, heart rate and oxygen rows are keyed
            // on device plus timestamp, so two rows cannot share both. Sleep rows instead get an
            // autoincrementing id, so repeated spans for one device are allowed. The last insert
            // stores the identity that later opens are checked against.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `FcStepEntity` (`device` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` REAL NOT NULL, `calories` REAL NOT NULL, PRIMARY KEY(`device`, `timestamp`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `FcSleepEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device` TEXT NOT NULL, `date` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `status` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `FcHeartRateEntity` (`device` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, PRIMARY KEY(`device`, `timestamp`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `FcOxygenEntity` (`device` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `oxygen` INTEGER NOT NULL, PRIMARY KEY(`device`, `timestamp`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8292d644062fb28761c93445394faaa')")
            }

            // Used when a version change has no migration and destructive fallback is allowed.
            // Callbacks hear onDestructiveMigration only after all four tables are gone.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `FcStepEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FcSleepEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FcHeartRateEntity`")
                db.execSQL("DROP TABLE IF EXISTS `FcOxygenEntity`")
                // mCallbacks is null when the builder registered no callbacks, which is why each
                // hook checks it before looping.
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The database reference and invalidation tracker are set before user callbacks
                // run, so a callback that queries or observes tables in onOpen finds them ready.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes any full-text-search sync triggers so that migrations do not fire them.
                // The tables created above include no FTS table.
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each table, reads the actual one from the file,
            // and stops at the first table that differs, checking step, sleep, heart rate and
            // oxygen in that order. A false result makes the open fail with a message listing
            // Expected and Found.
            public override fun onValidateSchema(db: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                // The capacity equals the column count. The fourth Column argument is the column's
                // position in the primary key. Here device is 1 and timestamp is 2, which
                // reproduces PRIMARY KEY(device, timestamp), while 0 marks a column outside the
                // key.
                val _columnsFcStepEntity: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsFcStepEntity.put("device", TableInfo.Column("device", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcStepEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
                        2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcStepEntity.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFcStepEntity.put("distance", TableInfo.Column("distance", "REAL", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcStepEntity.put("calories", TableInfo.Column("calories", "REAL", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // No foreign keys or indices are expected, so an index added to the file outside
                // this schema would make the comparison below fail.
                val _foreignKeysFcStepEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFcStepEntity: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFcStepEntity: TableInfo = TableInfo("FcStepEntity", _columnsFcStepEntity,
                        _foreignKeysFcStepEntity, _indicesFcStepEntity)
                val _existingFcStepEntity: TableInfo = TableInfo.read(db, "FcStepEntity")
                // The comparison covers column names, types, NOT NULL flags and key positions, so
                // a changed column type or nullability in the file fails here.
                if (!_infoFcStepEntity.equals(_existingFcStepEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "FcStepEntity(com.pritezo.melritec.sdk.cache.FcStepEntity).\n"
                            + " Expected:\n" + _infoFcStepEntity + "\n"
                            + " Found:\n" + _existingFcStepEntity)
                }
                val _columnsFcSleepEntity: HashMap<String, TableInfo.Column> = HashMap(6)
                // id is the only key column, at position 1, so every other sleep column has
                // position 0.
                _columnsFcSleepEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFcSleepEntity.put("device", TableInfo.Column("device", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcSleepEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFcSleepEntity.put("start", TableInfo.Column("start", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcSleepEntity.put("end", TableInfo.Column("end", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFcSleepEntity.put("status", TableInfo.Column("status", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFcSleepEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFcSleepEntity: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFcSleepEntity: TableInfo = TableInfo("FcSleepEntity",
                        _columnsFcSleepEntity, _foreignKeysFcSleepEntity, _indicesFcSleepEntity)
                val _existingFcSleepEntity: TableInfo = TableInfo.read(db, "FcSleepEntity")
                if (!_infoFcSleepEntity.equals(_existingFcSleepEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "FcSleepEntity(com.pritezo.melritec.sdk.cache.FcSleepEntity).\n"
                            + " Expected:\n" + _infoFcSleepEntity + "\n"
                            + " Found:\n" + _existingFcSleepEntity)
                }
                val _columnsFcHeartRateEntity: HashMap<String, TableInfo.Column> = HashMap(3)
                _columnsFcHeartRateEntity.put("device", TableInfo.Column("device", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcHeartRateEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
                        true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcHeartRateEntity.put("heartRate", TableInfo.Column("heartRate", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFcHeartRateEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFcHeartRateEntity: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFcHeartRateEntity: TableInfo = TableInfo("FcHeartRateEntity",
                        _columnsFcHeartRateEntity, _foreignKeysFcHeartRateEntity,
                        _indicesFcHeartRateEntity)
                val _existingFcHeartRateEntity: TableInfo = TableInfo.read(db,
                        "FcHeartRateEntity")
                if (!_infoFcHeartRateEntity.equals(_existingFcHeartRateEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "FcHeartRateEntity(com.pritezo.melritec.sdk.cache.FcHeartRateEntity).\n"
                            + " Expected:\n" + _infoFcHeartRateEntity + "\n"
                            + " Found:\n" + _existingFcHeartRateEntity)
                }
                val _columnsFcOxygenEntity: HashMap<String, TableInfo.Column> = HashMap(3)
                _columnsFcOxygenEntity.put("device", TableInfo.Column("device", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcOxygenEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
                        true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFcOxygenEntity.put("oxygen", TableInfo.Column("oxygen", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFcOxygenEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFcOxygenEntity: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFcOxygenEntity: TableInfo = TableInfo("FcOxygenEntity",
                        _columnsFcOxygenEntity, _foreignKeysFcOxygenEntity,
                        _indicesFcOxygenEntity)
                val _existingFcOxygenEntity: TableInfo = TableInfo.read(db,
                        "FcOxygenEntity")
                if (!_infoFcOxygenEntity.equals(_existingFcOxygenEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "FcOxygenEntity(com.pritezo.melritec.sdk.cache.FcOxygenEntity).\n"
                            + " Expected:\n" + _infoFcOxygenEntity + "\n"
                            + " Found:\n" + _existingFcOxygenEntity)
                }
                // Reached only when all four tables match.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "c8292d644062fb28761c93445394faaa", "28b07c77a7036cac76106f3ea1e79735")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback,
                        false, false)
        // The SQLite implementation comes from the builder's configuration, so that choice is made
        // there rather than here.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Lists the four tables whose writes notify observers. The empty maps mean there are no shadow
     * tables and no views that depend on these tables.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FcStepEntity",
                "FcSleepEntity", "FcHeartRateEntity", "FcOxygenEntity")
    }

    /**
     * Must be called off the main thread. The four deletes share one transaction, so if any DELETE
     * throws, endTransaction in finally runs without setTransactionSuccessful and rolls all of
     * them back.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `FcStepEntity`")
            _db.execSQL("DELETE FROM `FcSleepEntity`")
            _db.execSQL("DELETE FROM `FcHeartRateEntity`")
            _db.execSQL("DELETE FROM `FcOxygenEntity`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Once the transaction has ended, a full checkpoint moves write-ahead log pages into
            // the main file so that VACUUM can reclaim their space. The cursor is closed at once
            // because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. When the caller already holds an outer one,
            // the deletes still apply but the file is not shrunk.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Each DAO maps to an empty list, so the builder does not need to supply a type converter for
     * any of them.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(OxygenDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(HeartRateDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StepDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(SleepQuery::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations exist, so any change of version has to be handled
     * by migrations or destructive fallback set on the builder.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
        return _autoMigrations
    }

    /**
     * Each accessor reads its lazy field, so the first call builds the DAO and later calls reuse
     * it. getDataDao is the accessor that returns the SleepQuery DAO.
     */
    public override fun getStepDao(): StepDao = _stepDao.value

    public override fun getDataDao(): SleepQuery = _dataDao.value

    public override fun getHeartRateDao(): HeartRateDao = _heartRateDao.value

    public override fun getOxygenDao(): OxygenDao = _oxygenDao.value
}
