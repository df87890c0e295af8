/*
 * Implements HealthDataBase for Room: it hands out DAOs, defines the SQLite schema at version 25,
 * and checks that an opened file matches that schema. createOpenHelper wraps an anonymous
 * RoomOpenHelper delegate in a helper from the configured factory. The delegate creates or drops
 * every entity table, forwards create, open and destructive-migration events to the builder's
 * callbacks, and compares each live table with an expected TableInfo before the database is used.
 * Each DAO getter builds its implementation once, under a lock on this object, and passes this
 * database to it. createInvalidationTracker, dropAllTables and clearAllTables each repeat the same
 * table-name list, so a table added to the schema must be added to each of them.
 */
package com.transsion.common.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.health.dao.AiWatchHistoryDao
import app.health.dao.AiWatchHistoryDaoImpl as AiWatchHistoryDao_Impl
import app.health.dao.CityDao
import app.health.dao.CityDaoImpl as CityDao_Impl
import app.health.dao.CloudUploadDao
import app.health.dao.CloudUploadDao_Impl
import app.health.dao.DataEntityDao
import app.health.dao.DataEntityDaoImpl as DataEntityDao_Impl
import app.health.dao.DeviceHistoryDao
import app.health.dao.DeviceHistoryDao_Impl
import app.health.dao.DialUsedMappingDao
import app.health.dao.DialUsedMappingDaoImpl as DialUsedMappingDao_Impl
import app.health.dao.ExtraSportDao
import app.health.dao.ExtraSportDaoImpl as ExtraSportDao_Impl
import app.health.dao.HeartBloodTagDao
import app.health.dao.HeartBloodTagDaoImpl as HeartBloodTagDao_Impl
import app.health.dao.MenstrualDao_Impl
import app.health.dao.MotionRecordDao
import app.health.dao.MotionRecordDao_Impl
import app.health.dao.PhoneBloodOxygenDao
import app.health.dao.BloodOxygenDao as PhoneBloodOxygenDao_Impl
import app.health.dao.PhoneHeartRateDao
import app.health.dao.PhoneHeartRateDaoImpl as PhoneHeartRateDao_Impl
import app.health.dao.PhoneHrvDao
import app.health.dao.PhoneHrvDao_Impl
import app.health.dao.PhonePressureDao
import app.health.dao.PhonePressureDao_Impl
import app.health.dao.StepDao
import app.health.dao.WatchBloodOxygenDao
import app.health.dao.WatchBloodOxygenDao_Impl
import app.health.dao.StepDao_Impl
import app.health.dao.ThreeCircleDao
import app.health.dao.ThreeCircleDao_Impl
import app.health.dao.ThreeCircleGoalDao
import app.health.dao.ThreeCircleGoalDaoImpl as ThreeCircleGoalDao_Impl
import app.health.dao.WatchConfigDao
import app.health.dao.WatchConfigDaoImpl as WatchConfigDao_Impl
import app.health.dao.WatchDownloadDialDao
import app.health.dao.WatchHeartRateListDao
import app.health.dao.WatchHeartRateListDao_Impl
import app.health.dao.WatchHrvDao
import app.health.dao.WatchHrvDao_Impl
import app.health.dao.WatchNapListDao
import app.health.dao.WatchNapListDao_Impl
import app.health.dao.WatchPressureDao
import app.health.dao.WatchPressureDao_Impl
import app.health.dao.WatchSleepListDao
import app.health.dao.WatchSleepDao as WatchSleepListDao_Impl
import app.health.dao.WatchSportDao
import app.health.dao.WatchSportListDao_Impl as WatchSportDao_Impl
import app.health.dao.WatchStepListDao
import app.health.dao.WatchStepListDao_Impl
import app.health.dao.WeightDao
import app.health.dao.WeightDaoImpl as WeightDao_Impl
import app.health.dao.WholePlanDao
import app.health.dao.WholePlanDao_Impl
import java.util.Arrays

class HealthDataBase_Impl : HealthDataBase() {
    @Volatile public var _stepDao: StepDao_Impl? = null

    /**
     * Declares the interface StepDao as its return type while the field holds StepDao_Impl, so
     * callers depend only on the interface.
     */
    public override fun getStepDao(): StepDao {
        // Fast path without locking: after the first successful call, every call takes this branch
        // and costs one volatile read.
        if (_stepDao != null) {
            return _stepDao!!
        } else {
            // Locks the database object itself. Every getter in this class uses that same monitor,
            // so the first creation of any two DAOs is serialized, and outside code that
            // synchronizes on this database contends with it too.
            synchronized(this) {
                // Re-check under the lock: two threads can both pass the null test above, and the
                // second to enter finds the field already set and reuses that object instead of
                // building a second StepDao_Impl.
                if (_stepDao == null) {
                    // This database is the DAO's only constructor argument, so the DAO is tied to
                    // this instance and its open helper.
                    _stepDao = StepDao_Impl(this)
                }
                // The !! cannot throw here: the field was either set before the lock was taken or
                // assigned just above while the lock is held, and nothing in this class sets it
                // back to null.
                return _stepDao!!
            }
        }
    }

    /**
     * Cache for the motion record DAO, following the same publish-once rule as the step field:
     * null until the first getMotionRecordDao call, then fixed for the life of this object.
     */
    @Volatile public var _motionRecordDao: MotionRecordDao_Impl? = null

    /**
     * A second call from any thread returns the identical object, so any state the implementation
     * keeps is shared by all callers.
     */
    public override fun getMotionRecordDao(): MotionRecordDao {
        if (_motionRecordDao != null) {
            return _motionRecordDao!!
        } else {
            synchronized(this) {
                // Only the thread that finds null while holding the lock constructs the
                // implementation. Threads that waited on the monitor skip construction and go
                // straight to the return.
                if (_motionRecordDao == null) {
                    _motionRecordDao = MotionRecordDao_Impl(this)
                }
                return _motionRecordDao!!
            }
        }
    }

    /**
     * WeightDao_Impl is an import alias for WeightDaoImpl, so the class this field holds and the
     * getter builds is WeightDaoImpl. Search for that name, not the alias, when changing the
     * weight DAO.
     */
    @Volatile public var _weightDao: WeightDao_Impl? = null

    public override fun getWeightDao(): WeightDao {
        if (_weightDao != null) {
            return _weightDao!!
        } else {
            synchronized(this) {
                if (_weightDao == null) {
                    // Constructs WeightDaoImpl through its alias and passes this database.
                    _weightDao = WeightDao_Impl(this)
                }
                return _weightDao!!
            }
        }
    }

    /**
     * Cache for the watch step list DAO. WatchStepListDao_Impl is imported under its own name
     * rather than an alias.
     */
    @Volatile public var _watchStepListDao: WatchStepListDao_Impl? = null

    public override fun getWatchStepListDao(): WatchStepListDao {
        if (_watchStepListDao != null) {
            return _watchStepListDao!!
        } else {
            synchronized(this) {
                if (_watchStepListDao == null) {
                    // Built at most once per database object, even when several threads race on
                    // the first call.
                    _watchStepListDao = WatchStepListDao_Impl(this)
                }
                return _watchStepListDao!!
            }
        }
    }

    /**
     * WatchSportDao_Impl is an alias for WatchSportListDao_Impl, so the WatchSportDao interface is
     * served by a class whose name contains List. The field and getter use the interface's name
     * instead.
     */
    @Volatile public var _watchSportDao: WatchSportDao_Impl? = null

    public override fun getWatchSportDao(): WatchSportDao {
        if (_watchSportDao != null) {
            return _watchSportDao!!
        } else {
            synchronized(this) {
                if (_watchSportDao == null) {
                    // Constructs WatchSportListDao_Impl through the alias.
                    _watchSportDao = WatchSportDao_Impl(this)
                }
                return _watchSportDao!!
            }
        }
    }

    /**
     * Like every cache field here, this one is a public var. Reading it directly gives null until
     * getWatchHeartRateListDao has run once, so code that wants a built DAO should go through the
     * getter.
     */
    @Volatile public var _watchHeartRateListDao: WatchHeartRateListDao_Impl? = null

    public override fun getWatchHeartRateListDao(): WatchHeartRateListDao {
        if (_watchHeartRateListDao != null) {
            return _watchHeartRateListDao!!
        } else {
            synchronized(this) {
                if (_watchHeartRateListDao == null) {
                    // First-time construction happens while holding the monitor shared by all
                    // getters in this class.
                    _watchHeartRateListDao = WatchHeartRateListDao_Impl(this)
                }
                return _watchHeartRateListDao!!
            }
        }
    }

    /**
     * WatchSleepListDao_Impl is an alias for WatchSleepDao, so the sleep list interface is served
     * by the class named WatchSleepDao.
     */
    @Volatile public var _watchSleepListDao: WatchSleepListDao_Impl? = null

    public override fun getWatchSleepListDao(): WatchSleepListDao {
        if (_watchSleepListDao != null) {
            return _watchSleepListDao!!
        } else {
            synchronized(this) {
                if (_watchSleepListDao == null) {
                    // Builds WatchSleepDao through the alias and passes this database.
                    _watchSleepListDao = WatchSleepListDao_Impl(this)
                }
                return _watchSleepListDao!!
            }
        }
    }

    /**
     * Cache for the phone HRV DAO. PhoneHrvDao_Impl is used under its own name.
     */
    @Volatile public var _phoneHrvDao: PhoneHrvDao_Impl? = null

    public override fun getPhoneHrvDao(): PhoneHrvDao {
        if (_phoneHrvDao != null) {
            return _phoneHrvDao!!
        } else {
            synchronized(this) {
                if (_phoneHrvDao == null) {
                    _phoneHrvDao = PhoneHrvDao_Impl(this)
                }
                return _phoneHrvDao!!
            }
        }
    }

    /**
     * WatchConfigDao_Impl is an alias for WatchConfigDaoImpl, which is the class actually stored
     * here.
     */
    @Volatile public var _watchConfigDao: WatchConfigDao_Impl? = null

    public override fun getWatchConfigDao(): WatchConfigDao {
        if (_watchConfigDao != null) {
            return _watchConfigDao!!
        } else {
            synchronized(this) {
                if (_watchConfigDao == null) {
                    _watchConfigDao = WatchConfigDao_Impl(this)
                }
                return _watchConfigDao!!
            }
        }
    }

    /**
     * DataEntityDao_Impl is an alias for DataEntityDaoImpl.
     */
    @Volatile public var _dataEntityDao: DataEntityDao_Impl? = null

    public override fun getDataEntityDao(): DataEntityDao {
        if (_dataEntityDao != null) {
            return _dataEntityDao!!
        } else {
            synchronized(this) {
                if (_dataEntityDao == null) {
                    _dataEntityDao = DataEntityDao_Impl(this)
                }
                return _dataEntityDao!!
            }
        }
    }

    /**
     * Cache for the cloud upload DAO. CloudUploadDao_Impl is imported under its own name.
     */
    @Volatile public var _cloudUploadDao: CloudUploadDao_Impl? = null

    public override fun getCloudUploadDao(): CloudUploadDao {
        if (_cloudUploadDao != null) {
            return _cloudUploadDao!!
        } else {
            synchronized(this) {
                if (_cloudUploadDao == null) {
                    _cloudUploadDao = CloudUploadDao_Impl(this)
                }
                return _cloudUploadDao!!
            }
        }
    }

    /**
     * Cache for the device history DAO. DeviceHistoryDao_Impl is imported under its own name.
     */
    @Volatile public var _deviceHistoryDao: DeviceHistoryDao_Impl? = null

    public override fun getDeviceHistoryDao(): DeviceHistoryDao {
        if (_deviceHistoryDao != null) {
            return _deviceHistoryDao!!
        } else {
            synchronized(this) {
                if (_deviceHistoryDao == null) {
                    _deviceHistoryDao = DeviceHistoryDao_Impl(this)
                }
                return _deviceHistoryDao!!
            }
        }
    }

    /**
     * CityDao_Impl is an alias for CityDaoImpl.
     */
    @Volatile public var _cityDao: CityDao_Impl? = null

    public override fun getCityDao(): CityDao {
        if (_cityDao != null) {
            return _cityDao!!
        } else {
            synchronized(this) {
                if (_cityDao == null) {
                    _cityDao = CityDao_Impl(this)
                }
                return _cityDao!!
            }
        }
    }

    /**
     * DialUsedMappingDao_Impl is an alias for DialUsedMappingDaoImpl.
     */
    @Volatile public var _dialUsedMappingDao: DialUsedMappingDao_Impl? = null

    public override fun getDialUsedMappingDao(): DialUsedMappingDao {
        if (_dialUsedMappingDao != null) {
            return _dialUsedMappingDao!!
        } else {
            synchronized(this) {
                if (_dialUsedMappingDao == null) {
                    _dialUsedMappingDao = DialUsedMappingDao_Impl(this)
                }
                return _dialUsedMappingDao!!
            }
        }
    }

    /**
     * Cache for the three-circle DAO. ThreeCircleDao_Impl is imported under its own name.
     */
    @Volatile public var _threeCircleDao: ThreeCircleDao_Impl? = null

    public override fun getThreeCircleDao(): ThreeCircleDao {
        if (_threeCircleDao != null) {
            return _threeCircleDao!!
        } else {
            synchronized(this) {
                if (_threeCircleDao == null) {
                    _threeCircleDao = ThreeCircleDao_Impl(this)
                }
                return _threeCircleDao!!
            }
        }
    }

    /**
     * ThreeCircleGoalDao_Impl is an alias for ThreeCircleGoalDaoImpl.
     */
    @Volatile public var _threeCircleGoalDao: ThreeCircleGoalDao_Impl? = null

    public override fun getThreeCircleGoalDao(): ThreeCircleGoalDao {
        if (_threeCircleGoalDao != null) {
            return _threeCircleGoalDao!!
        } else {
            synchronized(this) {
                if (_threeCircleGoalDao == null) {
                    _threeCircleGoalDao = ThreeCircleGoalDao_Impl(this)
                }
                return _threeCircleGoalDao!!
            }
        }
    }

    /**
     * ExtraSportDao_Impl is an alias for ExtraSportDaoImpl.
     */
    @Volatile public var _extraSportDao: ExtraSportDao_Impl? = null

    public override fun getExtraSportDao(): ExtraSportDao {
        if (_extraSportDao != null) {
            return _extraSportDao!!
        } else {
            synchronized(this) {
                if (_extraSportDao == null) {
                    _extraSportDao = ExtraSportDao_Impl(this)
                }
                return _extraSportDao!!
            }
        }
    }

    /**
     * Cache for the whole plan DAO. WholePlanDao_Impl is imported under its own name.
     */
    @Volatile public var _wholePlanDao: WholePlanDao_Impl? = null

    public override fun getWholePlanDao(): WholePlanDao {
        if (_wholePlanDao != null) {
            return _wholePlanDao!!
        } else {
            synchronized(this) {
                if (_wholePlanDao == null) {
                    _wholePlanDao = WholePlanDao_Impl(this)
                }
                return _wholePlanDao!!
            }
        }
    }

    /**
     * PhoneHeartRateDao_Impl is an alias for PhoneHeartRateDaoImpl.
     */
    @Volatile public var _phoneHeartRateDao: PhoneHeartRateDao_Impl? = null

    public override fun getPhoneHeartRateDao(): PhoneHeartRateDao {
        if (_phoneHeartRateDao != null) {
            return _phoneHeartRateDao!!
        } else {
            synchronized(this) {
                if (_phoneHeartRateDao == null) {
                    _phoneHeartRateDao = PhoneHeartRateDao_Impl(this)
                }
                return _phoneHeartRateDao!!
            }
        }
    }

    /**
     * Cache for the watch blood oxygen DAO. WatchBloodOxygenDao_Impl is imported under its own
     * name.
     */
    @Volatile public var _watchBloodOxygenDao: WatchBloodOxygenDao_Impl? = null

    /**
     * The watch blood oxygen DAO, cached in its own field like the others.
     */
    public override fun getWatchBloodOxygenDao(): WatchBloodOxygenDao {
        if (_watchBloodOxygenDao != null) {
            return _watchBloodOxygenDao!!
        } else {
            synchronized(this) {
                if (_watchBloodOxygenDao == null) {
                    // Built with this database, exactly like the other DAOs, inside the shared
                    // lock.
                    _watchBloodOxygenDao = WatchBloodOxygenDao_Impl(this)
                }
                return _watchBloodOxygenDao!!
            }
        }
    }

    /**
     * PhoneBloodOxygenDao_Impl is an alias for the class BloodOxygenDao, whose name has neither
     * Phone nor Impl in it. That class is what the PhoneBloodOxygenDao getter actually returns.
     */
    @Volatile public var _phoneBloodOxygenDao: PhoneBloodOxygenDao_Impl? = null

    public override fun getPhoneBloodOxygenDao(): PhoneBloodOxygenDao {
        if (_phoneBloodOxygenDao != null) {
            return _phoneBloodOxygenDao!!
        } else {
            synchronized(this) {
                if (_phoneBloodOxygenDao == null) {
                    // Constructs BloodOxygenDao through the alias.
                    _phoneBloodOxygenDao = PhoneBloodOxygenDao_Impl(this)
                }
                return _phoneBloodOxygenDao!!
            }
        }
    }

    /**
     * HeartBloodTagDao_Impl is an alias for HeartBloodTagDaoImpl.
     */
    @Volatile public var _heartBloodTagDao: HeartBloodTagDao_Impl? = null

    public override fun getHeartBloodTagDao(): HeartBloodTagDao {
        if (_heartBloodTagDao != null) {
            return _heartBloodTagDao!!
        } else {
            synchronized(this) {
                if (_heartBloodTagDao == null) {
                    _heartBloodTagDao = HeartBloodTagDao_Impl(this)
                }
                return _heartBloodTagDao!!
            }
        }
    }

    /**
     * Cache for the watch pressure DAO. WatchPressureDao_Impl is imported under its own name.
     */
    @Volatile public var _watchPressureDao: WatchPressureDao_Impl? = null

    public override fun getWatchPressureDao(): WatchPressureDao {
        if (_watchPressureDao != null) {
            return _watchPressureDao!!
        } else {
            synchronized(this) {
                if (_watchPressureDao == null) {
                    _watchPressureDao = WatchPressureDao_Impl(this)
                }
                return _watchPressureDao!!
            }
        }
    }

    /**
     * Cache for the watch HRV DAO. WatchHrvDao_Impl is imported under its own name.
     */
    @Volatile public var _watchHrvDao: WatchHrvDao_Impl? = null

    public override fun getWatchHrvDao(): WatchHrvDao {
        if (_watchHrvDao != null) {
            return _watchHrvDao!!
        } else {
            synchronized(this) {
                if (_watchHrvDao == null) {
                    _watchHrvDao = WatchHrvDao_Impl(this)
                }
                return _watchHrvDao!!
            }
        }
    }

    /**
     * AiWatchHistoryDao_Impl is an alias for AiWatchHistoryDaoImpl.
     */
    @Volatile public var _aiWatchHistoryDao: AiWatchHistoryDao_Impl? = null

    public override fun getAiWatchHistoryDao(): AiWatchHistoryDao {
        if (_aiWatchHistoryDao != null) {
            return _aiWatchHistoryDao!!
        } else {
            synchronized(this) {
                if (_aiWatchHistoryDao == null) {
                    _aiWatchHistoryDao = AiWatchHistoryDao_Impl(this)
                }
                return _aiWatchHistoryDao!!
            }
        }
    }

    /**
     * Cache for the menstrual DAO. MenstrualDao_Impl is imported under its own name, and no
     * separate interface is imported for it.
     */
    @Volatile public var _menstrualDao: MenstrualDao_Impl? = null

    /**
     * Unlike the other getters, this one declares the concrete MenstrualDao_Impl as its return
     * type. Callers bind to the class itself, so any change to its public members reaches them
     * directly.
     */
    public override fun getMenstrualDao(): MenstrualDao_Impl {
        if (_menstrualDao != null) {
            return _menstrualDao!!
        } else {
            synchronized(this) {
                if (_menstrualDao == null) {
                    _menstrualDao = MenstrualDao_Impl(this)
                }
                return _menstrualDao!!
            }
        }
    }

    /**
     * Cache for the phone pressure DAO. PhonePressureDao_Impl is imported under its own name.
     */
    @Volatile public var _phonePressureDao: PhonePressureDao_Impl? = null

    public override fun getPhonePressureDao(): PhonePressureDao {
        if (_phonePressureDao != null) {
            return _phonePressureDao!!
        } else {
            synchronized(this) {
                if (_phonePressureDao == null) {
                    _phonePressureDao = PhonePressureDao_Impl(this)
                }
                return _phonePressureDao!!
            }
        }
    }

    /**
     * Cache for the watch nap list DAO. WatchNapListDao_Impl is imported under its own name.
     */
    @Volatile public var _watchNapListDao: WatchNapListDao_Impl? = null

    public override fun getWatchNapListDao(): WatchNapListDao {
        if (_watchNapListDao != null) {
            return _watchNapListDao!!
        } else {
            synchronized(this) {
                if (_watchNapListDao == null) {
                    _watchNapListDao = WatchNapListDao_Impl(this)
                }
                return _watchNapListDao!!
            }
        }
    }

    /**
     * RoomDatabase calls this during initialization with the builder's configuration. It builds
     * the callback that owns schema creation, upgrade and validation, then wraps that callback in
     * a helper from the configured factory. The returned helper does not open the file yet: it
     * opens on the first readable or writable database access, and that is when the delegate
     * methods below run.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 25 is the schema version given to RoomOpenHelper. A file at a lower version is
        // upgraded with the migrations in config, or dropped and recreated when the configuration
        // allows destructive fallback, and is then checked by onValidateSchema. A new file gets
        // createAllTables and then onCreate.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(25) {
            // Builds the full schema on a new database, and again after dropAllTables during
            // destructive fallback. IF NOT EXISTS stops a leftover table from aborting the run.
            // Every column name, type, nullability, key and default written here must match the
            // TableInfo that onValidateSchema builds for the same table, or the next open reports
            // a mismatch.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // Rows are keyed by mStartTime alone, so two records with the same start time
                // collide on insert; the DAO's conflict strategy decides what happens then. Only
                // mTrackerFilePath, the two remote URL columns and oneKmRecords may hold NULL. The
                // DEFAULT on openId lets an insert that omits that column still satisfy NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MotionRecordEntity` (`type` INTEGER NOT NULL, `mStartTime` INTEGER NOT NULL, `mDurationInSecond` INTEGER NOT NULL, `mTotalDistance` INTEGER NOT NULL, `mGpsTrackers` TEXT NOT NULL, `mTrackerFilePath` TEXT, `mRemoteTrackerUrl` TEXT, `mRemotePerRecordsUrl` TEXT, `mCalories` INTEGER NOT NULL, `mStepCount` INTEGER NOT NULL, `mEndTime` INTEGER NOT NULL, `oneKmRecords` TEXT, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`mStartTime`))")
                // One row per time value: time is the whole primary key, so a step count and its
                // stepSource for the same time cannot be stored twice. stepSource has no default,
                // so every insert must supply it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StepEntity` (`time` INTEGER NOT NULL, `step` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `stepSource` INTEGER NOT NULL, PRIMARY KEY(`time`))")
                // id is INTEGER PRIMARY KEY AUTOINCREMENT, so weight rows are identified by a
                // growing id and several rows may share a time. SQLite's AUTOINCREMENT does not
                // hand out the id of a deleted row again. weight is stored as REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WeightEntity` (`time` INTEGER NOT NULL, `weight` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `openId` TEXT NOT NULL DEFAULT '')")
                // Keyed by time only. mac and deviceName are NOT NULL but are not part of the key,
                // so step lists from two watches for the same time cannot coexist as separate
                // rows. Both openId and did have a DEFAULT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchStepListEntity` (`time` INTEGER NOT NULL, `mac` TEXT NOT NULL, `stepList` TEXT NOT NULL, `complete` INTEGER NOT NULL, `deviceName` TEXT NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // The widest watch table: 17 columns keyed by startTime. heartRateList,
                // deviceName, oneKmRecords, sportPath, maxPace and averagePace may be NULL. Every
                // other column is NOT NULL, and only openId and did have defaults.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchSportListEntity` (`startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `heartRateList` TEXT, `mac` TEXT NOT NULL, `deviceName` TEXT, `gap` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', `oneKmRecords` TEXT, `sportPath` TEXT, `maxPace` INTEGER, `averagePace` INTEGER, PRIMARY KEY(`startTime`))")
                // Keyed by time. interval is NOT NULL with no default, so the writer must always
                // provide it alongside the heart-rate list text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchHeartRateListEntity` (`time` INTEGER NOT NULL, `heartRateList` TEXT NOT NULL, `mac` TEXT NOT NULL, `complete` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // Same shape as the nap table at the end of this method: a time key, a list stored
                // as TEXT, mac, complete, and the defaulted openId and did.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchSleepListEntity` (`time` INTEGER NOT NULL, `sleepList` TEXT NOT NULL, `mac` TEXT NOT NULL, `complete` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // One blood oxygen value per time key. bloodOxygen is an INTEGER column, not a
                // list.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchBloodOxygenEntity` (`time` INTEGER NOT NULL, `bloodOxygen` INTEGER NOT NULL, `mac` TEXT NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // Keyed by mac, so there is exactly one configuration row per mac value, and
                // writing another row for the same mac collides. This table has no openId or did
                // column. Hours and minutes are stored as separate INTEGER columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchConfigEntity` (`mac` TEXT NOT NULL, `callIn` INTEGER NOT NULL, `reject` INTEGER NOT NULL, `appListEnable` INTEGER NOT NULL, `appList` TEXT NOT NULL, `zenMode` INTEGER NOT NULL, `mirrorZen` INTEGER NOT NULL, `zenImmediately` INTEGER NOT NULL, `zenTiming` INTEGER NOT NULL, `zenFromTimeHour` INTEGER NOT NULL, `zenFromTimeMinute` INTEGER NOT NULL, `zenToTimeHour` INTEGER NOT NULL, `zenToTimeMinute` INTEGER NOT NULL, `zenDisableTime` INTEGER NOT NULL, `closeTimingDisableTime` INTEGER NOT NULL, PRIMARY KEY(`mac`))")
                // Three columns keyed by time, with no openId or did, so nothing in this table
                // relies on a DEFAULT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchTempEntity` (`time` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `mac` TEXT NOT NULL, PRIMARY KEY(`time`))")
                // Keyed by month, which is TEXT, giving one row per distinct month string. The 18
                // columns whose names start with has are all INTEGER NOT NULL without defaults, so
                // an insert must set every one; only openId is defaulted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntity` (`month` TEXT NOT NULL, `hasWeight` INTEGER NOT NULL, `hasPhoneStep` INTEGER NOT NULL, `hasPhoneSport` INTEGER NOT NULL, `hasPhoneSportFlag` INTEGER NOT NULL, `hasWatchStep` INTEGER NOT NULL, `hasWatchHeartRate` INTEGER NOT NULL, `hasWatchSleep` INTEGER NOT NULL, `hasWatchNapSleep` INTEGER NOT NULL, `hasWatchSport` INTEGER NOT NULL, `hasExtraSport` INTEGER NOT NULL, `hasWatchBloodOxygen` INTEGER NOT NULL, `hasWatchTemperature` INTEGER NOT NULL, `hasPhoneBloodOxygen` INTEGER NOT NULL, `hasPhoneHeartRate` INTEGER NOT NULL, `hasWatchPressure` INTEGER NOT NULL, `hasWatchHRV` INTEGER NOT NULL, `hasPhoneHrv` INTEGER NOT NULL, `hasPhonePressure` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`month`))")
                // The only table here whose data columns, apiPath and json, both allow NULL. Rows
                // are identified by an AUTOINCREMENT id, so inserting the same path and body twice
                // creates two rows. It has no openId column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CloudUploadEntity` (`apiPath` TEXT, `json` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Keyed by mac. name, alias and both time columns may be NULL, while pid is NOT
                // NULL without a default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceHistoryEntity` (`mac` TEXT NOT NULL, `name` TEXT, `alias` TEXT, `pid` TEXT NOT NULL, `connectedTime` INTEGER, `disconnectedTime` INTEGER, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`mac`))")
                // Keyed by cityId text. latitude and longitude are REAL NOT NULL, and keyString is
                // the only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityId` TEXT NOT NULL, `cityName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `keyString` TEXT, PRIMARY KEY(`cityId`))")
                // Keyed by dialStoreId. The separate id column is INTEGER NOT NULL but is not part
                // of the key, so two rows may share an id. Many of the descriptive and path
                // columns allow NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchDownloadDialEntity` (`dialStoreId` INTEGER NOT NULL, `pid` TEXT NOT NULL, `nickname` TEXT, `des` TEXT, `brand` TEXT, `thumbnail` TEXT NOT NULL, `fileAddress` TEXT, `enabled` INTEGER, `country` TEXT, `styleName` TEXT NOT NULL, `nativePath` TEXT NOT NULL, `downloadNum` INTEGER, `createTime` TEXT, `updateTime` TEXT, `assetsPath` TEXT, `aodFileAddress` TEXT, `id` INTEGER NOT NULL, `dialType` INTEGER NOT NULL, PRIMARY KEY(`dialStoreId`))")
                // Keyed by mac, so only one dial mapping row exists per mac; recording another
                // dial for the same mac collides with the existing row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DialUsedMappingEntity` (`mac` TEXT NOT NULL, `dialStoreId` INTEGER NOT NULL, `cloudDialThumb` TEXT NOT NULL, `used` INTEGER NOT NULL, `dialIndex` INTEGER NOT NULL, `isInnerDial` INTEGER NOT NULL, `time` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`mac`))")
                // Keyed by startDate. steps, calories and durations are stored as TEXT, while the
                // three goal columns are INTEGER, so the daily values and the goals use different
                // column types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ThreeCircleEntity` (`startDate` INTEGER NOT NULL, `steps` TEXT NOT NULL, `calories` TEXT NOT NULL, `durations` TEXT NOT NULL, `stepGoal` INTEGER NOT NULL, `caloriesGoal` INTEGER NOT NULL, `durationsGoal` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`startDate`))")
                // Keyed by nowDay, giving one goal row per day value. All three goals are INTEGER
                // NOT NULL without defaults.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ThreeCircleGoalEntity` (`nowDay` INTEGER NOT NULL, `stepNumberOfCompliance` INTEGER NOT NULL, `caloriesGoal` INTEGER NOT NULL, `sportDurationGoal` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`nowDay`))")
                // Keyed by startTime, not by type, so two extra sports of different types that
                // start at the same time collide.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExtraSportEntity` (`type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`startTime`))")
                // Keyed by mStartTime. mWeightGoal is REAL, and mPlanDayList and mExerciseDay are
                // the only nullable columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WholePlanEntity` (`mStartTime` INTEGER NOT NULL, `mEndTime` INTEGER NOT NULL, `mPlanDayList` TEXT, `mTimeGoal` INTEGER NOT NULL, `mWeightGoal` REAL NOT NULL, `mExerciseDay` TEXT, `mGoalType` INTEGER NOT NULL, `mIsRemind` INTEGER NOT NULL, `mRemindTime` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`mStartTime`))")
                // Keyed by the month text. complete is an INTEGER that may be NULL, unlike the
                // complete columns of the watch tables, which are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MenstrualEntity` (`month` TEXT NOT NULL, `monthData` TEXT NOT NULL, `complete` INTEGER, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`month`))")
                // Phone-measured values keyed by time. deviceName may be NULL, and tagType is a
                // required INTEGER stored with each reading.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneHeartRateEntity` (`time` INTEGER NOT NULL, `value` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `deviceName` TEXT, `tagType` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // Same column set and key as the phone heart-rate table, so the two validation
                // blocks below are built the same way.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneBloodOxygenEntity` (`time` INTEGER NOT NULL, `value` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `deviceName` TEXT, `tagType` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // Keyed by tagType, so each tag type has one tagName row. The phone reading tables
                // store a tagType column of the same INTEGER type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HeartBloodTagEntity` (`tagName` TEXT NOT NULL, `tagType` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`tagType`))")
                // id is the primary key without AUTOINCREMENT, unlike the weight and cloud upload
                // tables. Every column is NOT NULL and none has a default, so an insert must
                // supply all seven.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AiWatchHistoryEntity` (`id` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `path` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `pid` TEXT NOT NULL, `dialStoreId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Keyed by date rather than time. intervalTime is NOT NULL with no default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchPressureEntity` (`date` INTEGER NOT NULL, `pressureList` TEXT NOT NULL, `complete` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`date`))")
                // Same layout as the pressure table above, with hrvList in place of pressureList.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchHrvEntity` (`date` INTEGER NOT NULL, `hrvList` TEXT NOT NULL, `complete` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`date`))")
                // Same shape as the other phone reading tables: time key, INTEGER value, complete,
                // nullable deviceName and required tagType.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneHrvEntity` (`time` INTEGER NOT NULL, `value` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `deviceName` TEXT, `tagType` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // Phone pressure readings, again with the shared phone-reading layout keyed by
                // time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhonePressureEntity` (`time` INTEGER NOT NULL, `value` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `deviceName` TEXT, `tagType` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // Nap lists keyed by time. This shape matches the sleep list table, so a change to
                // one is not applied to the other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchNapListEntity` (`time` INTEGER NOT NULL, `napList` TEXT NOT NULL, `mac` TEXT NOT NULL, `complete` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
                // room_master_table holds a single row whose identity_hash RoomOpenHelper reads on
                // later opens. It is created after all entity tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the row with that fixed id, so running
                // createAllTables again still leaves one row. The hash string must equal the
                // identity hash passed to RoomOpenHelper below; if the two differ, a later open
                // rejects the file as belonging to a different schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca7156483820994651c7786ecd1cd55c')")
            }

            // Runs when a destructive fallback is chosen. It drops each entity table listed here
            // and then tells every registered callback through onDestructiveMigration. Tables in
            // the file that this list does not name are left untouched.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops follow the same order as creation. No table references another through a
                // foreign key, so the order imposes no constraint.
                db.execSQL("DROP TABLE IF EXISTS `MotionRecordEntity`")
                db.execSQL("DROP TABLE IF EXISTS `StepEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WeightEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchStepListEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchSportListEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchHeartRateListEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchSleepListEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchBloodOxygenEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchConfigEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchTempEntity`")
                db.execSQL("DROP TABLE IF EXISTS `DataEntity`")
                db.execSQL("DROP TABLE IF EXISTS `CloudUploadEntity`")
                db.execSQL("DROP TABLE IF EXISTS `DeviceHistoryEntity`")
                db.execSQL("DROP TABLE IF EXISTS `City`")
                db.execSQL("DROP TABLE IF EXISTS `WatchDownloadDialEntity`")
                db.execSQL("DROP TABLE IF EXISTS `DialUsedMappingEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ThreeCircleEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ThreeCircleGoalEntity`")
                db.execSQL("DROP TABLE IF EXISTS `ExtraSportEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WholePlanEntity`")
                db.execSQL("DROP TABLE IF EXISTS `MenstrualEntity`")
                db.execSQL("DROP TABLE IF EXISTS `PhoneHeartRateEntity`")
                db.execSQL("DROP TABLE IF EXISTS `PhoneBloodOxygenEntity`")
                db.execSQL("DROP TABLE IF EXISTS `HeartBloodTagEntity`")
                db.execSQL("DROP TABLE IF EXISTS `AiWatchHistoryEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchPressureEntity`")
                db.execSQL("DROP TABLE IF EXISTS `WatchHrvEntity`")
                db.execSQL("DROP TABLE IF EXISTS `PhoneHrvEntity`")
                db.execSQL("DROP TABLE IF EXISTS `PhonePressureEntity`")
                // room_master_table is not dropped; the createAllTables run that follows a
                // destructive fallback rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `WatchNapListEntity`")
                // mCallbacks is the RoomDatabase's list of callbacks registered on the builder. It
                // may be null, hence the check before reading its size.
                if (mCallbacks != null) {
                    val _size = mCallbacks!!.size
                    // Callbacks run in registration order after every drop, so each one sees the
                    // database with the entity tables gone.
                    for (_i in 0..<_size) mCallbacks!![_i].onDestructiveMigration(db)
                }
            }

            // Runs after createAllTables on a new file, so callbacks can insert seed rows into
            // tables that already exist. It does nothing when the builder registered no callbacks.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    val _size = mCallbacks!!.size
                    for (_i in 0..<_size) mCallbacks!![_i].onCreate(db)
                }
            }

            // Runs each time the file is opened, after any creation, upgrade and validation.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                // RoomDatabase reads mDatabase to report whether it is open, so it is set before
                // the tracker and callbacks run.
                mDatabase = db
                // Sets up the invalidation tracker's bookkeeping on this connection before user
                // callbacks run, so writes a callback makes are seen by the tracker.
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    val _size = mCallbacks!!.size
                    for (_i in 0..<_size) mCallbacks!![_i].onOpen(db)
                }
            }

            // Runs before any migration step. dropFtsSyncTriggers removes the FTS content-sync
            // triggers it finds; none of the tables created here are FTS tables.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Nothing to restore after migrating, since onPreMigrate only removed FTS triggers and
            // this schema has no FTS tables to recreate them for.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // RoomOpenHelper runs this after an upgrade to confirm that the live schema matches
            // what this class expects. It checks tables in a fixed order and returns at the first
            // mismatch, so a failure names only one table even when several differ; once that
            // table is fixed, the next open may report the next one.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Initial capacity 13 matches the 13 columns put below. HashMap order does not
                // matter, because TableInfo compares columns by name.
                val _columnsMotionRecordEntity: MutableMap<String, TableInfo.Column> = HashMap(13)
                // Column arguments, in order: column name, declared SQL type, NOT NULL flag,
                // position in the primary key (0 means not part of the key), default value as SQL
                // text, and a marker saying this description comes from the entity rather than the
                // file. Room compares the type by SQLite affinity.
                _columnsMotionRecordEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // Position 1 makes mStartTime the first, and here the only, primary-key column,
                // matching PRIMARY KEY(`mStartTime`). A composite key would number its columns 1,
                // 2 and so on, in key order.
                _columnsMotionRecordEntity.put("mStartTime", TableInfo.Column("mStartTime", "INTEGER", true, 1,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mDurationInSecond", TableInfo.Column("mDurationInSecond",
                    "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mTotalDistance", TableInfo.Column("mTotalDistance", "INTEGER", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mGpsTrackers", TableInfo.Column("mGpsTrackers", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // false matches the missing NOT NULL on mTrackerFilePath in the CREATE script.
                // Flipping only one of the two makes validation fail on the next upgrade.
                _columnsMotionRecordEntity.put("mTrackerFilePath", TableInfo.Column("mTrackerFilePath", "TEXT", false,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mRemoteTrackerUrl", TableInfo.Column("mRemoteTrackerUrl", "TEXT", false,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mRemotePerRecordsUrl", TableInfo.Column("mRemotePerRecordsUrl", "TEXT",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mCalories", TableInfo.Column("mCalories", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mStepCount", TableInfo.Column("mStepCount", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("mEndTime", TableInfo.Column("mEndTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMotionRecordEntity.put("oneKmRecords", TableInfo.Column("oneKmRecords", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // The default is written as the SQL literal "''", the same text that follows
                // DEFAULT in the CREATE script. The default takes part in the comparison, so
                // changing one without the other fails validation.
                _columnsMotionRecordEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                // No table in this schema declares foreign keys, so every expected foreign-key set
                // is empty, and the live table must have none either.
                val _foreignKeysMotionRecordEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                // Indices are empty as well. Adding an index to an entity means adding it to the
                // CREATE script, to this set, and to existing files through a migration.
                val _indicesMotionRecordEntity: MutableSet<TableInfo.Index> = HashSet(0)
                // The expected description, assembled from the maps above and compared as a whole
                // against what the file actually holds.
                val _infoMotionRecordEntity: TableInfo = TableInfo("MotionRecordEntity", _columnsMotionRecordEntity,
                    _foreignKeysMotionRecordEntity, _indicesMotionRecordEntity)
                // TableInfo.read asks SQLite for the live table's columns, foreign keys and
                // indices. A missing table yields a description with no columns, so it fails the
                // comparison instead of throwing here.
                val _existingMotionRecordEntity: TableInfo = TableInfo.read(db, "MotionRecordEntity")
                // TableInfo.equals compares the table name, columns, foreign keys and indices. Any
                // difference ends validation immediately.
                if (!_infoMotionRecordEntity.equals(_existingMotionRecordEntity)) {
                    // The false result carries text naming the table, then the entity class in
                    // parentheses, then the expected and found descriptions. RoomOpenHelper
                    // reports it as an error, so an out-of-date file never reaches the DAOs.
                    return RoomOpenHelper.ValidationResult(false, ("MotionRecordEntity(com.transsion.common.db.entity.MotionRecordEntity).\n"
                        + " Expected:\n" + _infoMotionRecordEntity + "\n" + " Found:\n" + _existingMotionRecordEntity))
                }
                // StepEntity has four columns, and time is its only key column.
                val _columnsStepEntity: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsStepEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsStepEntity.put("step", TableInfo.Column("step", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsStepEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                // stepSource is NOT NULL with no default both here and in the CREATE script, which
                // keeps the two definitions equal.
                _columnsStepEntity.put("stepSource", TableInfo.Column("stepSource", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStepEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesStepEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoStepEntity: TableInfo = TableInfo("StepEntity", _columnsStepEntity, _foreignKeysStepEntity,
                    _indicesStepEntity)
                val _existingStepEntity: TableInfo = TableInfo.read(db, "StepEntity")
                // Only reached if the motion record table passed, so a StepEntity failure means
                // every earlier table matched.
                if (!_infoStepEntity.equals(_existingStepEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("StepEntity(com.transsion.common.db.entity.StepEntity).\n"
                        + " Expected:\n" + _infoStepEntity + "\n" + " Found:\n" + _existingStepEntity))
                }
                // WeightEntity: the capacity 4 equals its four columns.
                val _columnsWeightEntity: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsWeightEntity.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWeightEntity.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // id carries key position 1 even though it is put third, because the position
                // reflects the key order, not the column order.
                _columnsWeightEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWeightEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeightEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWeightEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWeightEntity: TableInfo = TableInfo("WeightEntity", _columnsWeightEntity,
                    _foreignKeysWeightEntity, _indicesWeightEntity)
                val _existingWeightEntity: TableInfo = TableInfo.read(db, "WeightEntity")
                if (!_infoWeightEntity.equals(_existingWeightEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WeightEntity(com.transsion.common.db.entity.WeightEntity).\n"
                        + " Expected:\n" + _infoWeightEntity + "\n" + " Found:\n" + _existingWeightEntity))
                }
                // WatchStepListEntity has seven columns. openId and did both carry the "''"
                // default that is checked below.
                val _columnsWatchStepListEntity: MutableMap<String, TableInfo.Column> = HashMap(7)
                _columnsWatchStepListEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchStepListEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchStepListEntity.put("stepList", TableInfo.Column("stepList", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchStepListEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // deviceName is NOT NULL here, while WatchSportListEntity's deviceName is
                // nullable. Each table is checked on its own, so the two need not agree.
                _columnsWatchStepListEntity.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchStepListEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchStepListEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchStepListEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchStepListEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchStepListEntity: TableInfo = TableInfo("WatchStepListEntity", _columnsWatchStepListEntity,
                    _foreignKeysWatchStepListEntity, _indicesWatchStepListEntity)
                val _existingWatchStepListEntity: TableInfo = TableInfo.read(db, "WatchStepListEntity")
                if (!_infoWatchStepListEntity.equals(_existingWatchStepListEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchStepListEntity(com.transsion.common.db.entity.WatchStepListEntity).\n"
                        + " Expected:\n" + _infoWatchStepListEntity + "\n" + " Found:\n" + _existingWatchStepListEntity))
                }
                // WatchSportListEntity has 17 columns, the widest map after DataEntity's 20 and
                // WatchDownloadDialEntity's 18.
                val _columnsWatchSportListEntity: MutableMap<String, TableInfo.Column> = HashMap(17)
                // startTime is the key column at position 1. endTime and validTime are ordinary
                // NOT NULL columns.
                _columnsWatchSportListEntity.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("validTime", TableInfo.Column("validTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("distance", TableInfo.Column("distance", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("calories", TableInfo.Column("calories", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("heartRateList", TableInfo.Column("heartRateList", "TEXT", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("gap", TableInfo.Column("gap", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("oneKmRecords", TableInfo.Column("oneKmRecords", "TEXT", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("sportPath", TableInfo.Column("sportPath", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // maxPace and averagePace are nullable INTEGER columns, so rows read back may hold
                // NULL in either one.
                _columnsWatchSportListEntity.put("maxPace", TableInfo.Column("maxPace", "INTEGER", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSportListEntity.put("averagePace", TableInfo.Column("averagePace", "INTEGER", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchSportListEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchSportListEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchSportListEntity: TableInfo = TableInfo("WatchSportListEntity",
                    _columnsWatchSportListEntity, _foreignKeysWatchSportListEntity, _indicesWatchSportListEntity)
                // The read happens after the expected info is built. Both sides of the comparison
                // describe the same table name, WatchSportListEntity.
                val _existingWatchSportListEntity: TableInfo = TableInfo.read(db, "WatchSportListEntity")
                if (!_infoWatchSportListEntity.equals(_existingWatchSportListEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchSportListEntity(com.transsion.common.db.entity.WatchSportListEntity).\n"
                        + " Expected:\n" + _infoWatchSportListEntity + "\n" + " Found:\n"
                        + _existingWatchSportListEntity))
                }
                // WatchHeartRateListEntity has seven columns, with time as the key.
                val _columnsWatchHeartRateListEntity: MutableMap<String, TableInfo.Column> = HashMap(7)
                _columnsWatchHeartRateListEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHeartRateListEntity.put("heartRateList", TableInfo.Column("heartRateList", "TEXT", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHeartRateListEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHeartRateListEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // interval is backquoted in the CREATE script like every identifier there, but it
                // is compared here by its plain name.
                _columnsWatchHeartRateListEntity.put("interval", TableInfo.Column("interval", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHeartRateListEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHeartRateListEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchHeartRateListEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchHeartRateListEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchHeartRateListEntity: TableInfo = TableInfo("WatchHeartRateListEntity",
                    _columnsWatchHeartRateListEntity, _foreignKeysWatchHeartRateListEntity,
                    _indicesWatchHeartRateListEntity)
                val _existingWatchHeartRateListEntity: TableInfo = TableInfo.read(db, "WatchHeartRateListEntity")
                if (!_infoWatchHeartRateListEntity.equals(_existingWatchHeartRateListEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchHeartRateListEntity(com.transsion.common.db.entity.WatchHeartRateListEntity).\n"
                        + " Expected:\n" + _infoWatchHeartRateListEntity + "\n" + " Found:\n"
                        + _existingWatchHeartRateListEntity))
                }
                // WatchSleepListEntity has six columns. The nap block near the end builds the same
                // six, with napList in place of sleepList.
                val _columnsWatchSleepListEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsWatchSleepListEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSleepListEntity.put("sleepList", TableInfo.Column("sleepList", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSleepListEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSleepListEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSleepListEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchSleepListEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchSleepListEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchSleepListEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchSleepListEntity: TableInfo = TableInfo("WatchSleepListEntity",
                    _columnsWatchSleepListEntity, _foreignKeysWatchSleepListEntity, _indicesWatchSleepListEntity)
                val _existingWatchSleepListEntity: TableInfo = TableInfo.read(db, "WatchSleepListEntity")
                if (!_infoWatchSleepListEntity.equals(_existingWatchSleepListEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchSleepListEntity(com.transsion.common.db.entity.WatchSleepListEntity).\n"
                        + " Expected:\n" + _infoWatchSleepListEntity + "\n" + " Found:\n"
                        + _existingWatchSleepListEntity))
                }
                // WatchBloodOxygenEntity has five columns, all NOT NULL, with the two defaulted
                // text columns last.
                val _columnsWatchBloodOxygenEntity: MutableMap<String, TableInfo.Column> = HashMap(5)
                _columnsWatchBloodOxygenEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchBloodOxygenEntity.put("bloodOxygen", TableInfo.Column("bloodOxygen", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchBloodOxygenEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchBloodOxygenEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchBloodOxygenEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchBloodOxygenEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchBloodOxygenEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchBloodOxygenEntity: TableInfo = TableInfo("WatchBloodOxygenEntity",
                    _columnsWatchBloodOxygenEntity, _foreignKeysWatchBloodOxygenEntity,
                    _indicesWatchBloodOxygenEntity)
                val _existingWatchBloodOxygenEntity: TableInfo = TableInfo.read(db, "WatchBloodOxygenEntity")
                if (!_infoWatchBloodOxygenEntity.equals(_existingWatchBloodOxygenEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchBloodOxygenEntity(com.transsion.common.db.entity.WatchBloodOxygenEntity).\n"
                        + " Expected:\n" + _infoWatchBloodOxygenEntity + "\n" + " Found:\n"
                        + _existingWatchBloodOxygenEntity))
                }
                // WatchConfigEntity has 15 columns, the key is mac, and there is no openId, so no
                // column in this block has a default.
                val _columnsWatchConfigEntity: MutableMap<String, TableInfo.Column> = HashMap(15)
                // mac is TEXT NOT NULL at key position 1, matching PRIMARY KEY(`mac`).
                _columnsWatchConfigEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("callIn", TableInfo.Column("callIn", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("reject", TableInfo.Column("reject", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("appListEnable", TableInfo.Column("appListEnable", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("appList", TableInfo.Column("appList", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenMode", TableInfo.Column("zenMode", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("mirrorZen", TableInfo.Column("mirrorZen", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenImmediately", TableInfo.Column("zenImmediately", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenTiming", TableInfo.Column("zenTiming", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // Hours and minutes are described as separate INTEGER columns, just as the CREATE
                // script declares them.
                _columnsWatchConfigEntity.put("zenFromTimeHour", TableInfo.Column("zenFromTimeHour", "INTEGER", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenFromTimeMinute", TableInfo.Column("zenFromTimeMinute", "INTEGER",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenToTimeHour", TableInfo.Column("zenToTimeHour", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenToTimeMinute", TableInfo.Column("zenToTimeMinute", "INTEGER", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("zenDisableTime", TableInfo.Column("zenDisableTime", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchConfigEntity.put("closeTimingDisableTime", TableInfo.Column("closeTimingDisableTime",
                    "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchConfigEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchConfigEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchConfigEntity: TableInfo = TableInfo("WatchConfigEntity", _columnsWatchConfigEntity,
                    _foreignKeysWatchConfigEntity, _indicesWatchConfigEntity)
                val _existingWatchConfigEntity: TableInfo = TableInfo.read(db, "WatchConfigEntity")
                if (!_infoWatchConfigEntity.equals(_existingWatchConfigEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchConfigEntity(com.transsion.common.db.entity.WatchConfigEntity).\n"
                        + " Expected:\n" + _infoWatchConfigEntity + "\n" + " Found:\n"
                        + _existingWatchConfigEntity))
                }
                // WatchTempEntity has three columns. Like the config table, it has no defaulted
                // columns to check.
                val _columnsWatchTempEntity: MutableMap<String, TableInfo.Column> = HashMap(3)
                _columnsWatchTempEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchTempEntity.put("temp", TableInfo.Column("temp", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchTempEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchTempEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchTempEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchTempEntity: TableInfo = TableInfo("WatchTempEntity", _columnsWatchTempEntity,
                    _foreignKeysWatchTempEntity, _indicesWatchTempEntity)
                // This table is checked like every other entity table, so dropping it from the
                // CREATE script alone would fail validation on upgrade.
                val _existingWatchTempEntity: TableInfo = TableInfo.read(db, "WatchTempEntity")
                if (!_infoWatchTempEntity.equals(_existingWatchTempEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchTempEntity(com.transsion.common.db.entity.WatchTempEntity).\n"
                        + " Expected:\n" + _infoWatchTempEntity + "\n" + " Found:\n" + _existingWatchTempEntity))
                }
                // DataEntity has 20 columns: the month key, 18 flag columns and openId.
                val _columnsDataEntity: MutableMap<String, TableInfo.Column> = HashMap(20)
                // month is TEXT and the only key column, so each month string identifies one row.
                _columnsDataEntity.put("month", TableInfo.Column("month", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWeight", TableInfo.Column("hasWeight", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasPhoneStep", TableInfo.Column("hasPhoneStep", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasPhoneSport", TableInfo.Column("hasPhoneSport", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasPhoneSportFlag", TableInfo.Column("hasPhoneSportFlag", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchStep", TableInfo.Column("hasWatchStep", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchHeartRate", TableInfo.Column("hasWatchHeartRate", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchSleep", TableInfo.Column("hasWatchSleep", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchNapSleep", TableInfo.Column("hasWatchNapSleep", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchSport", TableInfo.Column("hasWatchSport", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasExtraSport", TableInfo.Column("hasExtraSport", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchBloodOxygen", TableInfo.Column("hasWatchBloodOxygen", "INTEGER", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchTemperature", TableInfo.Column("hasWatchTemperature", "INTEGER", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasPhoneBloodOxygen", TableInfo.Column("hasPhoneBloodOxygen", "INTEGER", true,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasPhoneHeartRate", TableInfo.Column("hasPhoneHeartRate", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchPressure", TableInfo.Column("hasWatchPressure", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasWatchHRV", TableInfo.Column("hasWatchHRV", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("hasPhoneHrv", TableInfo.Column("hasPhoneHrv", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // Each has column is NOT NULL with a null default here, because the CREATE script
                // gives them no DEFAULT.
                _columnsDataEntity.put("hasPhonePressure", TableInfo.Column("hasPhonePressure", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDataEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDataEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesDataEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoDataEntity: TableInfo = TableInfo("DataEntity", _columnsDataEntity, _foreignKeysDataEntity,
                    _indicesDataEntity)
                val _existingDataEntity: TableInfo = TableInfo.read(db, "DataEntity")
                if (!_infoDataEntity.equals(_existingDataEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("DataEntity(com.transsion.common.db.entity.DataEntity).\n"
                        + " Expected:\n" + _infoDataEntity + "\n" + " Found:\n" + _existingDataEntity))
                }
                // CloudUploadEntity has three columns. apiPath and json are the nullable ones.
                val _columnsCloudUploadEntity: MutableMap<String, TableInfo.Column> = HashMap(3)
                _columnsCloudUploadEntity.put("apiPath", TableInfo.Column("apiPath", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsCloudUploadEntity.put("json", TableInfo.Column("json", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // id is the key at position 1. It must stay INTEGER for SQLite to treat it as the
                // rowid alias that AUTOINCREMENT needs.
                _columnsCloudUploadEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCloudUploadEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCloudUploadEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoCloudUploadEntity: TableInfo = TableInfo("CloudUploadEntity", _columnsCloudUploadEntity,
                    _foreignKeysCloudUploadEntity, _indicesCloudUploadEntity)
                val _existingCloudUploadEntity: TableInfo = TableInfo.read(db, "CloudUploadEntity")
                if (!_infoCloudUploadEntity.equals(_existingCloudUploadEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("CloudUploadEntity(com.transsion.common.db.entity.CloudUploadEntity).\n"
                        + " Expected:\n" + _infoCloudUploadEntity + "\n" + " Found:\n"
                        + _existingCloudUploadEntity))
                }
                // DeviceHistoryEntity has seven columns, keyed by mac.
                val _columnsDeviceHistoryEntity: MutableMap<String, TableInfo.Column> = HashMap(7)
                _columnsDeviceHistoryEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDeviceHistoryEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDeviceHistoryEntity.put("alias", TableInfo.Column("alias", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDeviceHistoryEntity.put("pid", TableInfo.Column("pid", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // The two time columns are INTEGER but nullable, so a device row can exist before
                // either time is recorded.
                _columnsDeviceHistoryEntity.put("connectedTime", TableInfo.Column("connectedTime", "INTEGER", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDeviceHistoryEntity.put("disconnectedTime", TableInfo.Column("disconnectedTime", "INTEGER",
                    false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDeviceHistoryEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDeviceHistoryEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesDeviceHistoryEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoDeviceHistoryEntity: TableInfo = TableInfo("DeviceHistoryEntity",
                    _columnsDeviceHistoryEntity, _foreignKeysDeviceHistoryEntity, _indicesDeviceHistoryEntity)
                val _existingDeviceHistoryEntity: TableInfo = TableInfo.read(db, "DeviceHistoryEntity")
                if (!_infoDeviceHistoryEntity.equals(_existingDeviceHistoryEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("DeviceHistoryEntity(com.transsion.common.db.entity.DeviceHistoryEntity).\n"
                        + " Expected:\n" + _infoDeviceHistoryEntity + "\n" + " Found:\n"
                        + _existingDeviceHistoryEntity))
                }
                // City has five columns, keyed by cityId.
                val _columnsCity: MutableMap<String, TableInfo.Column> = HashMap(5)
                _columnsCity.put("cityId", TableInfo.Column("cityId", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsCity.put("cityName", TableInfo.Column("cityName", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // latitude and longitude use REAL affinity, matching the REAL columns in the
                // CREATE script.
                _columnsCity.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsCity.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsCity.put("keyString", TableInfo.Column("keyString", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoCity: TableInfo = TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity)
                val _existingCity: TableInfo = TableInfo.read(db, "City")
                if (!_infoCity.equals(_existingCity)) {
                    return RoomOpenHelper.ValidationResult(false, ("City(com.transsion.common.db.entity.City).\n"
                        + " Expected:\n" + _infoCity + "\n" + " Found:\n" + _existingCity))
                }
                // WatchDownloadDialEntity has 18 columns, keyed by dialStoreId.
                val _columnsWatchDownloadDialEntity: MutableMap<String, TableInfo.Column> = HashMap(18)
                _columnsWatchDownloadDialEntity.put("dialStoreId", TableInfo.Column("dialStoreId", "INTEGER", true, 1,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("pid", TableInfo.Column("pid", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("des", TableInfo.Column("des", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("brand", TableInfo.Column("brand", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("fileAddress", TableInfo.Column("fileAddress", "TEXT", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("enabled", TableInfo.Column("enabled", "INTEGER", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("styleName", TableInfo.Column("styleName", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("nativePath", TableInfo.Column("nativePath", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("downloadNum", TableInfo.Column("downloadNum", "INTEGER", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("createTime", TableInfo.Column("createTime", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("updateTime", TableInfo.Column("updateTime", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("assetsPath", TableInfo.Column("assetsPath", "TEXT", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("aodFileAddress", TableInfo.Column("aodFileAddress", "TEXT", false,
                    0, null, TableInfo.CREATED_FROM_ENTITY))
                // id is NOT NULL but has key position 0: here it is an ordinary column, and
                // dialStoreId is the key.
                _columnsWatchDownloadDialEntity.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchDownloadDialEntity.put("dialType", TableInfo.Column("dialType", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchDownloadDialEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchDownloadDialEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchDownloadDialEntity: TableInfo = TableInfo("WatchDownloadDialEntity",
                    _columnsWatchDownloadDialEntity, _foreignKeysWatchDownloadDialEntity,
                    _indicesWatchDownloadDialEntity)
                val _existingWatchDownloadDialEntity: TableInfo = TableInfo.read(db, "WatchDownloadDialEntity")
                if (!_infoWatchDownloadDialEntity.equals(_existingWatchDownloadDialEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchDownloadDialEntity(com.transsion.common.db.entity.WatchDownloadDialEntity).\n"
                        + " Expected:\n" + _infoWatchDownloadDialEntity + "\n" + " Found:\n"
                        + _existingWatchDownloadDialEntity))
                }
                // DialUsedMappingEntity has eight columns, keyed by mac.
                val _columnsDialUsedMappingEntity: MutableMap<String, TableInfo.Column> = HashMap(8)
                _columnsDialUsedMappingEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("dialStoreId", TableInfo.Column("dialStoreId", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("cloudDialThumb", TableInfo.Column("cloudDialThumb", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("used", TableInfo.Column("used", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("dialIndex", TableInfo.Column("dialIndex", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("isInnerDial", TableInfo.Column("isInnerDial", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsDialUsedMappingEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDialUsedMappingEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesDialUsedMappingEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoDialUsedMappingEntity: TableInfo = TableInfo("DialUsedMappingEntity",
                    _columnsDialUsedMappingEntity, _foreignKeysDialUsedMappingEntity, _indicesDialUsedMappingEntity)
                val _existingDialUsedMappingEntity: TableInfo = TableInfo.read(db, "DialUsedMappingEntity")
                if (!_infoDialUsedMappingEntity.equals(_existingDialUsedMappingEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("DialUsedMappingEntity(com.transsion.common.db.entity.DialUsedMappingEntity).\n"
                        + " Expected:\n" + _infoDialUsedMappingEntity + "\n" + " Found:\n"
                        + _existingDialUsedMappingEntity))
                }
                // ThreeCircleEntity has nine columns, keyed by startDate.
                val _columnsThreeCircleEntity: MutableMap<String, TableInfo.Column> = HashMap(9)
                _columnsThreeCircleEntity.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // steps, calories and durations are checked as TEXT, while the goal columns below
                // are INTEGER. Changing either side's type breaks validation.
                _columnsThreeCircleEntity.put("steps", TableInfo.Column("steps", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("calories", TableInfo.Column("calories", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("durations", TableInfo.Column("durations", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("stepGoal", TableInfo.Column("stepGoal", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("caloriesGoal", TableInfo.Column("caloriesGoal", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("durationsGoal", TableInfo.Column("durationsGoal", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysThreeCircleEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesThreeCircleEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoThreeCircleEntity: TableInfo = TableInfo("ThreeCircleEntity", _columnsThreeCircleEntity,
                    _foreignKeysThreeCircleEntity, _indicesThreeCircleEntity)
                val _existingThreeCircleEntity: TableInfo = TableInfo.read(db, "ThreeCircleEntity")
                if (!_infoThreeCircleEntity.equals(_existingThreeCircleEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("ThreeCircleEntity(com.transsion.common.db.entity.ThreeCircleEntity).\n"
                        + " Expected:\n" + _infoThreeCircleEntity + "\n" + " Found:\n"
                        + _existingThreeCircleEntity))
                }
                // ThreeCircleGoalEntity has five columns, keyed by nowDay.
                val _columnsThreeCircleGoalEntity: MutableMap<String, TableInfo.Column> = HashMap(5)
                _columnsThreeCircleGoalEntity.put("nowDay", TableInfo.Column("nowDay", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // The put call's arguments span three lines but describe the single column
                // stepNumberOfCompliance.
                _columnsThreeCircleGoalEntity.put("stepNumberOfCompliance",
                    TableInfo.Column("stepNumberOfCompliance", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleGoalEntity.put("caloriesGoal", TableInfo.Column("caloriesGoal", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleGoalEntity.put("sportDurationGoal", TableInfo.Column("sportDurationGoal", "INTEGER",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsThreeCircleGoalEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysThreeCircleGoalEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesThreeCircleGoalEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoThreeCircleGoalEntity: TableInfo = TableInfo("ThreeCircleGoalEntity",
                    _columnsThreeCircleGoalEntity, _foreignKeysThreeCircleGoalEntity, _indicesThreeCircleGoalEntity)
                val _existingThreeCircleGoalEntity: TableInfo = TableInfo.read(db, "ThreeCircleGoalEntity")
                if (!_infoThreeCircleGoalEntity.equals(_existingThreeCircleGoalEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("ThreeCircleGoalEntity(com.transsion.common.db.entity.ThreeCircleGoalEntity).\n"
                        + " Expected:\n" + _infoThreeCircleGoalEntity + "\n" + " Found:\n"
                        + _existingThreeCircleGoalEntity))
                }
                // ExtraSportEntity has six columns. type is put first, but startTime holds key
                // position 1.
                val _columnsExtraSportEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsExtraSportEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraSportEntity.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraSportEntity.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraSportEntity.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraSportEntity.put("calories", TableInfo.Column("calories", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsExtraSportEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExtraSportEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesExtraSportEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoExtraSportEntity: TableInfo = TableInfo("ExtraSportEntity", _columnsExtraSportEntity,
                    _foreignKeysExtraSportEntity, _indicesExtraSportEntity)
                val _existingExtraSportEntity: TableInfo = TableInfo.read(db, "ExtraSportEntity")
                if (!_infoExtraSportEntity.equals(_existingExtraSportEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("ExtraSportEntity(com.transsion.common.db.entity.ExtraSportEntity).\n"
                        + " Expected:\n" + _infoExtraSportEntity + "\n" + " Found:\n"
                        + _existingExtraSportEntity))
                }
                // WholePlanEntity has ten columns, keyed by mStartTime.
                val _columnsWholePlanEntity: MutableMap<String, TableInfo.Column> = HashMap(10)
                _columnsWholePlanEntity.put("mStartTime", TableInfo.Column("mStartTime", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mEndTime", TableInfo.Column("mEndTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mPlanDayList", TableInfo.Column("mPlanDayList", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mTimeGoal", TableInfo.Column("mTimeGoal", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // mWeightGoal is the only REAL column in this table.
                _columnsWholePlanEntity.put("mWeightGoal", TableInfo.Column("mWeightGoal", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mExerciseDay", TableInfo.Column("mExerciseDay", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mGoalType", TableInfo.Column("mGoalType", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mIsRemind", TableInfo.Column("mIsRemind", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("mRemindTime", TableInfo.Column("mRemindTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWholePlanEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWholePlanEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWholePlanEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWholePlanEntity: TableInfo = TableInfo("WholePlanEntity", _columnsWholePlanEntity,
                    _foreignKeysWholePlanEntity, _indicesWholePlanEntity)
                val _existingWholePlanEntity: TableInfo = TableInfo.read(db, "WholePlanEntity")
                if (!_infoWholePlanEntity.equals(_existingWholePlanEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WholePlanEntity(com.transsion.common.db.entity.WholePlanEntity).\n"
                        + " Expected:\n" + _infoWholePlanEntity + "\n" + " Found:\n"
                        + _existingWholePlanEntity))
                }
                // MenstrualEntity has four columns, keyed by the month text.
                val _columnsMenstrualEntity: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsMenstrualEntity.put("month", TableInfo.Column("month", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMenstrualEntity.put("monthData", TableInfo.Column("monthData", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // complete is nullable here (notNull false), matching the bare INTEGER in the
                // CREATE script.
                _columnsMenstrualEntity.put("complete", TableInfo.Column("complete", "INTEGER", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMenstrualEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMenstrualEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMenstrualEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoMenstrualEntity: TableInfo = TableInfo("MenstrualEntity", _columnsMenstrualEntity,
                    _foreignKeysMenstrualEntity, _indicesMenstrualEntity)
                val _existingMenstrualEntity: TableInfo = TableInfo.read(db, "MenstrualEntity")
                if (!_infoMenstrualEntity.equals(_existingMenstrualEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("MenstrualEntity(com.transsion.common.db.entity.MenstrualEntity).\n"
                        + " Expected:\n" + _infoMenstrualEntity + "\n" + " Found:\n"
                        + _existingMenstrualEntity))
                }
                // PhoneHeartRateEntity has six columns. The blood oxygen, HRV and pressure phone
                // tables below repeat this exact set.
                val _columnsPhoneHeartRateEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsPhoneHeartRateEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHeartRateEntity.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHeartRateEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHeartRateEntity.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHeartRateEntity.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHeartRateEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhoneHeartRateEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesPhoneHeartRateEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoPhoneHeartRateEntity: TableInfo = TableInfo("PhoneHeartRateEntity",
                    _columnsPhoneHeartRateEntity, _foreignKeysPhoneHeartRateEntity, _indicesPhoneHeartRateEntity)
                val _existingPhoneHeartRateEntity: TableInfo = TableInfo.read(db, "PhoneHeartRateEntity")
                if (!_infoPhoneHeartRateEntity.equals(_existingPhoneHeartRateEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("PhoneHeartRateEntity(com.transsion.common.db.entity.PhoneHeartRateEntity).\n"
                        + " Expected:\n" + _infoPhoneHeartRateEntity + "\n" + " Found:\n"
                        + _existingPhoneHeartRateEntity))
                }
                // PhoneBloodOxygenEntity has the same six columns as the heart-rate block above.
                val _columnsPhoneBloodOxygenEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsPhoneBloodOxygenEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneBloodOxygenEntity.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneBloodOxygenEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneBloodOxygenEntity.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneBloodOxygenEntity.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneBloodOxygenEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhoneBloodOxygenEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesPhoneBloodOxygenEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoPhoneBloodOxygenEntity: TableInfo = TableInfo("PhoneBloodOxygenEntity",
                    _columnsPhoneBloodOxygenEntity, _foreignKeysPhoneBloodOxygenEntity,
                    _indicesPhoneBloodOxygenEntity)
                val _existingPhoneBloodOxygenEntity: TableInfo = TableInfo.read(db, "PhoneBloodOxygenEntity")
                if (!_infoPhoneBloodOxygenEntity.equals(_existingPhoneBloodOxygenEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("PhoneBloodOxygenEntity(com.transsion.common.db.entity.PhoneBloodOxygenEntity).\n"
                        + " Expected:\n" + _infoPhoneBloodOxygenEntity + "\n" + " Found:\n"
                        + _existingPhoneBloodOxygenEntity))
                }
                // HeartBloodTagEntity has three columns.
                val _columnsHeartBloodTagEntity: MutableMap<String, TableInfo.Column> = HashMap(3)
                _columnsHeartBloodTagEntity.put("tagName", TableInfo.Column("tagName", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // tagType, not tagName, is the key, so the tag name is a plain NOT NULL text
                // column.
                _columnsHeartBloodTagEntity.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsHeartBloodTagEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHeartBloodTagEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesHeartBloodTagEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoHeartBloodTagEntity: TableInfo = TableInfo("HeartBloodTagEntity",
                    _columnsHeartBloodTagEntity, _foreignKeysHeartBloodTagEntity, _indicesHeartBloodTagEntity)
                val _existingHeartBloodTagEntity: TableInfo = TableInfo.read(db, "HeartBloodTagEntity")
                if (!_infoHeartBloodTagEntity.equals(_existingHeartBloodTagEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("HeartBloodTagEntity(com.transsion.common.db.entity.HeartBloodTagEntity).\n"
                        + " Expected:\n" + _infoHeartBloodTagEntity + "\n" + " Found:\n"
                        + _existingHeartBloodTagEntity))
                }
                // AiWatchHistoryEntity has seven columns, all NOT NULL, keyed by id.
                val _columnsAiWatchHistoryEntity: MutableMap<String, TableInfo.Column> = HashMap(7)
                _columnsAiWatchHistoryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsAiWatchHistoryEntity.put("taskId", TableInfo.Column("taskId", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsAiWatchHistoryEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsAiWatchHistoryEntity.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsAiWatchHistoryEntity.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsAiWatchHistoryEntity.put("pid", TableInfo.Column("pid", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsAiWatchHistoryEntity.put("dialStoreId", TableInfo.Column("dialStoreId", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAiWatchHistoryEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesAiWatchHistoryEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoAiWatchHistoryEntity: TableInfo = TableInfo("AiWatchHistoryEntity",
                    _columnsAiWatchHistoryEntity, _foreignKeysAiWatchHistoryEntity, _indicesAiWatchHistoryEntity)
                val _existingAiWatchHistoryEntity: TableInfo = TableInfo.read(db, "AiWatchHistoryEntity")
                if (!_infoAiWatchHistoryEntity.equals(_existingAiWatchHistoryEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("AiWatchHistoryEntity(com.transsion.common.db.entity.AiWatchHistoryEntity).\n"
                        + " Expected:\n" + _infoAiWatchHistoryEntity + "\n" + " Found:\n"
                        + _existingAiWatchHistoryEntity))
                }
                // WatchPressureEntity has six columns, keyed by date.
                val _columnsWatchPressureEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsWatchPressureEntity.put("date", TableInfo.Column("date", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchPressureEntity.put("pressureList", TableInfo.Column("pressureList", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchPressureEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchPressureEntity.put("intervalTime", TableInfo.Column("intervalTime", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchPressureEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchPressureEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchPressureEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchPressureEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchPressureEntity: TableInfo = TableInfo("WatchPressureEntity",
                    _columnsWatchPressureEntity, _foreignKeysWatchPressureEntity, _indicesWatchPressureEntity)
                val _existingWatchPressureEntity: TableInfo = TableInfo.read(db, "WatchPressureEntity")
                if (!_infoWatchPressureEntity.equals(_existingWatchPressureEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchPressureEntity(com.transsion.common.db.entity.WatchPressureEntity).\n"
                        + " Expected:\n" + _infoWatchPressureEntity + "\n" + " Found:\n"
                        + _existingWatchPressureEntity))
                }
                // WatchHrvEntity has six columns, keyed by date, with hrvList as its list column.
                val _columnsWatchHrvEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsWatchHrvEntity.put("date", TableInfo.Column("date", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHrvEntity.put("hrvList", TableInfo.Column("hrvList", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHrvEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHrvEntity.put("intervalTime", TableInfo.Column("intervalTime", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHrvEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchHrvEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchHrvEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchHrvEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchHrvEntity: TableInfo = TableInfo("WatchHrvEntity", _columnsWatchHrvEntity,
                    _foreignKeysWatchHrvEntity, _indicesWatchHrvEntity)
                val _existingWatchHrvEntity: TableInfo = TableInfo.read(db, "WatchHrvEntity")
                if (!_infoWatchHrvEntity.equals(_existingWatchHrvEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchHrvEntity(com.transsion.common.db.entity.WatchHrvEntity).\n"
                        + " Expected:\n" + _infoWatchHrvEntity + "\n" + " Found:\n" + _existingWatchHrvEntity))
                }
                // PhoneHrvEntity has the same six-column phone-reading layout.
                val _columnsPhoneHrvEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsPhoneHrvEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHrvEntity.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHrvEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHrvEntity.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHrvEntity.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhoneHrvEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhoneHrvEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesPhoneHrvEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoPhoneHrvEntity: TableInfo = TableInfo("PhoneHrvEntity", _columnsPhoneHrvEntity,
                    _foreignKeysPhoneHrvEntity, _indicesPhoneHrvEntity)
                val _existingPhoneHrvEntity: TableInfo = TableInfo.read(db, "PhoneHrvEntity")
                if (!_infoPhoneHrvEntity.equals(_existingPhoneHrvEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("PhoneHrvEntity(com.transsion.common.db.entity.PhoneHrvEntity).\n"
                        + " Expected:\n" + _infoPhoneHrvEntity + "\n" + " Found:\n" + _existingPhoneHrvEntity))
                }
                // PhonePressureEntity is the last phone-reading block, with the same layout again.
                val _columnsPhonePressureEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsPhonePressureEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhonePressureEntity.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhonePressureEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhonePressureEntity.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhonePressureEntity.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsPhonePressureEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhonePressureEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesPhonePressureEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoPhonePressureEntity: TableInfo = TableInfo("PhonePressureEntity",
                    _columnsPhonePressureEntity, _foreignKeysPhonePressureEntity, _indicesPhonePressureEntity)
                val _existingPhonePressureEntity: TableInfo = TableInfo.read(db, "PhonePressureEntity")
                if (!_infoPhonePressureEntity.equals(_existingPhonePressureEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("PhonePressureEntity(com.transsion.common.db.entity.PhonePressureEntity).\n"
                        + " Expected:\n" + _infoPhonePressureEntity + "\n" + " Found:\n"
                        + _existingPhonePressureEntity))
                }
                // WatchNapListEntity is the final table checked.
                val _columnsWatchNapListEntity: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsWatchNapListEntity.put("time", TableInfo.Column("time", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchNapListEntity.put("napList", TableInfo.Column("napList", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchNapListEntity.put("mac", TableInfo.Column("mac", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchNapListEntity.put("complete", TableInfo.Column("complete", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchNapListEntity.put("openId", TableInfo.Column("openId", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWatchNapListEntity.put("did", TableInfo.Column("did", "TEXT", true, 0, "''",
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWatchNapListEntity: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWatchNapListEntity: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoWatchNapListEntity: TableInfo = TableInfo("WatchNapListEntity", _columnsWatchNapListEntity,
                    _foreignKeysWatchNapListEntity, _indicesWatchNapListEntity)
                val _existingWatchNapListEntity: TableInfo = TableInfo.read(db, "WatchNapListEntity")
                if (!_infoWatchNapListEntity.equals(_existingWatchNapListEntity)) {
                    return RoomOpenHelper.ValidationResult(false, ("WatchNapListEntity(com.transsion.common.db.entity.WatchNapListEntity).\n"
                        + " Expected:\n" + _infoWatchNapListEntity + "\n" + " Found:\n"
                        + _existingWatchNapListEntity))
                }
                // Reached only when all entity tables match. room_master_table is not compared
                // here, because RoomOpenHelper checks the identity hash separately.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "ca7156483820994651c7786ecd1cd55c", "5993ba6bfbc64fa437f649c524ec8de4")
        // The database name comes from the builder configuration, and the callback above receives
        // the helper's lifecycle events. noBackupDirectory(false) keeps the file in the regular
        // databases directory. allowDataLossOnRecovery(false) stops the helper from deleting the
        // file to recover when opening fails.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .noBackupDirectory(false)
                .allowDataLossOnRecovery(false)
                .build()
        // Uses the factory from the configuration, so the SQLite implementation can be swapped on
        // the builder without changing this class.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Creates the tracker that notifies observers when the listed tables change. RoomDatabase uses
     * it for invalidation after writes.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS tables, so no table maps to a shadow content table.
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        // The schema declares no views, so no view depends on any tables.
        val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
        // The 30 entity table names the tracker may observe. InvalidationTracker rejects an
        // observer for a name that is not listed, so a new table must be added here before
        // anything can observe it.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "MotionRecordEntity", "StepEntity",
            "WeightEntity", "WatchStepListEntity", "WatchSportListEntity", "WatchHeartRateListEntity",
            "WatchSleepListEntity", "WatchBloodOxygenEntity", "WatchConfigEntity", "WatchTempEntity", "DataEntity",
            "CloudUploadEntity", "DeviceHistoryEntity", "City", "WatchDownloadDialEntity", "DialUsedMappingEntity",
            "ThreeCircleEntity", "ThreeCircleGoalEntity", "ExtraSportEntity", "WholePlanEntity", "MenstrualEntity",
            "PhoneHeartRateEntity", "PhoneBloodOxygenEntity", "HeartBloodTagEntity", "AiWatchHistoryEntity",
            "WatchPressureEntity", "WatchHrvEntity", "PhoneHrvEntity", "PhonePressureEntity", "WatchNapListEntity")
    }

    /**
     * Deletes every row of every entity table but keeps the tables, their schema and
     * room_master_table, then compacts the file. The deletes share one transaction, so either all
     * tables are emptied or, if any statement throws, none are.
     */
    public override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM can take a long time.
        super.assertNotMainThread()
        // Getting the writable database opens the file if it is not open yet, which can run
        // creation or migration first.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Uses RoomDatabase.beginTransaction rather than _db.beginTransaction, so the
            // invalidation tracker is synced and observers of these tables hear about the change
            // when the transaction ends.
            super.beginTransaction()
            // No foreign keys link these tables, so delete order does not matter. A table added to
            // the schema must also be added to this list, to dropAllTables and to the tracker
            // list.
            _db.execSQL("DELETE FROM `MotionRecordEntity`")
            _db.execSQL("DELETE FROM `StepEntity`")
            _db.execSQL("DELETE FROM `WeightEntity`")
            _db.execSQL("DELETE FROM `WatchStepListEntity`")
            _db.execSQL("DELETE FROM `WatchSportListEntity`")
            _db.execSQL("DELETE FROM `WatchHeartRateListEntity`")
            _db.execSQL("DELETE FROM `WatchSleepListEntity`")
            _db.execSQL("DELETE FROM `WatchBloodOxygenEntity`")
            _db.execSQL("DELETE FROM `WatchConfigEntity`")
            _db.execSQL("DELETE FROM `WatchTempEntity`")
            _db.execSQL("DELETE FROM `DataEntity`")
            _db.execSQL("DELETE FROM `CloudUploadEntity`")
            _db.execSQL("DELETE FROM `DeviceHistoryEntity`")
            _db.execSQL("DELETE FROM `City`")
            _db.execSQL("DELETE FROM `WatchDownloadDialEntity`")
            _db.execSQL("DELETE FROM `DialUsedMappingEntity`")
            _db.execSQL("DELETE FROM `ThreeCircleEntity`")
            _db.execSQL("DELETE FROM `ThreeCircleGoalEntity`")
            _db.execSQL("DELETE FROM `ExtraSportEntity`")
            _db.execSQL("DELETE FROM `WholePlanEntity`")
            _db.execSQL("DELETE FROM `MenstrualEntity`")
            _db.execSQL("DELETE FROM `PhoneHeartRateEntity`")
            _db.execSQL("DELETE FROM `PhoneBloodOxygenEntity`")
            _db.execSQL("DELETE FROM `HeartBloodTagEntity`")
            _db.execSQL("DELETE FROM `AiWatchHistoryEntity`")
            _db.execSQL("DELETE FROM `WatchPressureEntity`")
            _db.execSQL("DELETE FROM `WatchHrvEntity`")
            _db.execSQL("DELETE FROM `PhoneHrvEntity`")
            _db.execSQL("DELETE FROM `PhonePressureEntity`")
            _db.execSQL("DELETE FROM `WatchNapListEntity`")
            // Success is marked only after every DELETE has run; an exception before this point
            // makes endTransaction roll all the deletes back.
            super.setTransactionSuccessful()
        } finally {
            // Ends the transaction on both paths, committing or rolling back, and lets the tracker
            // refresh observers.
            super.endTransaction()
            // A FULL checkpoint copies write-ahead-log pages back into the main file so that
            // VACUUM covers all content. The cursor is closed immediately, since only the side
            // effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction. If the caller had a transaction open around
            // this call, endTransaction above only closed the inner level, so compaction is
            // skipped instead of failing.
            if (!_db.inTransaction()) {
                // Rebuilds the database file to release the pages freed by the deletes.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Tells Room which type-converter classes each listed DAO needs. Every list is empty, so no
     * converter has to be supplied to the builder for any of them.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Filled fresh on each call, keyed by DAO class.
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(StepDao::class.java, emptyList())
        _typeConvertersMap.put(MotionRecordDao::class.java, emptyList())
        _typeConvertersMap.put(WeightDao::class.java, emptyList())
        _typeConvertersMap.put(WatchStepListDao::class.java, emptyList())
        _typeConvertersMap.put(WatchSportDao::class.java, emptyList())
        _typeConvertersMap.put(WatchHeartRateListDao::class.java, emptyList())
        _typeConvertersMap.put(WatchSleepListDao::class.java, emptyList())
        _typeConvertersMap.put(PhoneHrvDao::class.java, emptyList())
        _typeConvertersMap.put(WatchConfigDao::class.java, emptyList())
        _typeConvertersMap.put(DataEntityDao::class.java, emptyList())
        _typeConvertersMap.put(CloudUploadDao::class.java, emptyList())
        _typeConvertersMap.put(DeviceHistoryDao::class.java, emptyList())
        _typeConvertersMap.put(CityDao::class.java, emptyList())
        _typeConvertersMap.put(WatchDownloadDialDao::class.java, emptyList())
        _typeConvertersMap.put(DialUsedMappingDao::class.java, emptyList())
        _typeConvertersMap.put(ThreeCircleDao::class.java, emptyList())
        _typeConvertersMap.put(ThreeCircleGoalDao::class.java, emptyList())
        _typeConvertersMap.put(ExtraSportDao::class.java, emptyList())
        _typeConvertersMap.put(WholePlanDao::class.java, emptyList())
        _typeConvertersMap.put(PhoneHeartRateDao::class.java, emptyList())
        _typeConvertersMap.put(WatchBloodOxygenDao::class.java, emptyList())
        _typeConvertersMap.put(PhoneBloodOxygenDao::class.java, emptyList())
        _typeConvertersMap.put(HeartBloodTagDao::class.java, emptyList())
        _typeConvertersMap.put(WatchPressureDao::class.java, emptyList())
        _typeConvertersMap.put(WatchHrvDao::class.java, emptyList())
        _typeConvertersMap.put(AiWatchHistoryDao::class.java, emptyList())
        _typeConvertersMap.put(MenstrualDao_Impl::class.java, emptyList())
        _typeConvertersMap.put(PhonePressureDao::class.java, emptyList())
        _typeConvertersMap.put(WatchNapListDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are required, so the builder needs none.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Returns no automatic migrations. Moving an older file to version 25 therefore relies on
     * migrations given to the builder, or on destructive fallback through dropAllTables and
     * createAllTables.
     */
    public override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // An empty, fixed-size list: nothing is added later.
        return Arrays.asList<Migration>()
    }
}
