package com.transsion.common.db

import android.annotation.SuppressLint
import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import markers.AnnotationMarker
import app.health.dao.AiWatchHistoryDao
import app.health.dao.CityDao
import app.health.dao.CloudUploadDao
import app.health.dao.DataEntityDao
import app.health.dao.DeviceHistoryDao
import app.health.dao.DialUsedMappingDao
import app.health.dao.ExtraSportDao
import app.health.dao.HeartBloodTagDao
import app.health.dao.MenstrualDao
import app.health.dao.MotionRecordDao
import app.health.dao.PhoneBloodOxygenDao
import app.health.dao.PhoneHeartRateDao
import app.health.dao.PhoneHrvDao
import app.health.dao.PhonePressureDao
import app.health.dao.StepDao
import app.health.dao.ThreeCircleDao
import app.health.dao.ThreeCircleGoalDao
import app.health.dao.WatchBloodOxygenDao
import app.health.dao.WatchConfigDao
import app.health.dao.WatchHeartRateListDao
import app.health.dao.WatchHrvDao
import app.health.dao.WatchNapListDao
import app.health.dao.WatchPressureDao
import app.health.dao.WatchSleepListDao
import app.health.dao.WatchSportDao
import app.health.dao.WatchStepListDao
import app.health.dao.WeightDao
import app.health.dao.WholePlanDao
import com.transsion.common.db.entity.*
import com.transsion.common.db.entity.NotificationAppConvert
import com.transsion.common.utils.LogUtil
import app.AppHolder
import database.SchemaMigration

/**
 * Room must find a chain of migrations from the on-disk version to 25, or it throws when opening.
 * With exportSchema off, no schema JSON is written for migration tests.
 */
@Database(
    version = 23,
    entities = [
        MotionRecordEntity::class,
        StepEntity::class,
        WeightEntity::class,
        WatchStepListEntity::class,
        WatchSportListEntity::class,
        WatchHeartRateListEntity::class,
        WatchSleepListEntity::class,
        WatchBloodOxygenEntity::class,
        WatchConfigEntity::class,
        WatchTempEntity::class,
        DataEntity::class,
        CloudUploadEntity::class,
        DeviceHistoryEntity::class,
        City::class,
        WatchDownloadDialEntity::class,
        DialUsedMappingEntity::class,
        ThreeCircleEntity::class,
        ThreeCircleGoalEntity::class,
        ExtraSportEntity::class,
        WholePlanEntity::class,
        MenstrualEntity::class,
        PhoneHeartRateEntity::class,
        PhoneBloodOxygenEntity::class,
        HeartBloodTagEntity::class,
        AiWatchHistoryEntity::class,
        WatchPressureEntity::class,
        WatchHrvEntity::class,
        PhoneHrvEntity::class,
        PhonePressureEntity::class,
        WatchNapListEntity::class
    ],
    exportSchema = false,
)
/**
 * Room uses these classes to turn field types SQLite cannot hold directly, such as lists and
 * arrays, into stored values and back; NotificationAppConvert is also called directly by the
 * 20-to-21 migration to parse stored appList text.
 */
@TypeConverters(
    IntArrayConvert::class,
    DailyPlanEntityConvert::class,
    StringListConvert::class,
    NotificationAppConvert::class,
    IntListConvert::class,
    ThreeCircleConvert::class
)
/**
 * Room generates the concrete subclass, including a body for each abstract DAO getter below.
 */
abstract class HealthDataBase : RoomDatabase() {

    /**
     * Each abstract getter is implemented by Room's generated code and returns the DAO for that
     * data area's queries.
     */
    abstract fun getStepDao(): StepDao

    abstract fun getMotionRecordDao(): MotionRecordDao

    abstract fun getWeightDao(): WeightDao

    abstract fun getWatchStepListDao(): WatchStepListDao

    abstract fun getWatchSportDao(): WatchSportDao

    abstract fun getWatchHeartRateListDao(): WatchHeartRateListDao

    abstract fun getWatchSleepListDao(): WatchSleepListDao

    abstract fun getPhoneHrvDao(): PhoneHrvDao

    abstract fun getWatchConfigDao(): WatchConfigDao

    abstract fun getDataEntityDao(): DataEntityDao

    abstract fun getCloudUploadDao(): CloudUploadDao

    abstract fun getDeviceHistoryDao(): DeviceHistoryDao

    abstract fun getCityDao(): CityDao

    abstract fun getDialUsedMappingDao(): DialUsedMappingDao

    abstract fun getThreeCircleDao(): ThreeCircleDao

    abstract fun getThreeCircleGoalDao(): ThreeCircleGoalDao

    abstract fun getExtraSportDao(): ExtraSportDao

    abstract fun getWholePlanDao(): WholePlanDao

    abstract fun getPhoneHeartRateDao(): PhoneHeartRateDao

    abstract fun getWatchBloodOxygenDao(): WatchBloodOxygenDao

    abstract fun getPhoneBloodOxygenDao(): PhoneBloodOxygenDao

    abstract fun getHeartBloodTagDao(): HeartBloodTagDao

    abstract fun getWatchPressureDao(): WatchPressureDao

    abstract fun getWatchHrvDao(): WatchHrvDao

    abstract fun getAiWatchHistoryDao(): AiWatchHistoryDao

    abstract fun getMenstrualDao(): MenstrualDao

    abstract fun getPhonePressureDao(): PhonePressureDao

    abstract fun getWatchNapListDao(): WatchNapListDao

    companion object {
        /** The database file's name. */
        const val NAME_DB = "HealthDataBase"

        /**
         * Kotlin's default lazy is synchronized, so the builder runs once, on the first read, and
         * every thread gets the same object afterwards.
         */
        private val sInstance by lazy {
            // allowMainThreadQueries turns off Room's check that throws on main-thread queries.
            // Room matches each migration on the start and end numbers passed here, not on its
            // class name; the first entry, for example, is a 2-to-1 step. Downgrade entries have a
            // start above their end and chain 22, 21, 20, 19, 18.
            Room.databaseBuilder(context, HealthDataBase::class.java, NAME_DB)
                .allowMainThreadQueries()
                .addMigrations(
                    UpgradeMigration1To2(2, 1),
                    AddHasPhoneSportFlagColumn(1, 2),
                    MigrationRecreateWatchTables(2, 3),
                    CreateDialUsedMapping(3, 4),
                    AddDownloadTimeColumn(4, 5),
                    AddMotionRecordColumns(5, 6),
                    RebuildWatchDownloadDialV2(6, 7),
                    CreateThreeCircleTables(7, 8),
                    RebuildMotionRecordTable(8, 9),
                    CreateExtraSportAndWholePlanTables(9, 10),
                    AddHasExtraSportColumn(10, 11),
                    AddAodFileAddressColumn(11, 12),
                    CreateMenstrualTable(12, 13),
                    CreateHeartRateAndBloodOxygenTables(13, 14),
                    Migration14To15(14, 15),
                    Migration15To16(15, 16),
                    Migration16To17(16, 17),
                    SchemaMigration(17, 18),
                    Migration18To19(18, 19),
                    UpgradeMigration19To20(19, 20),
                    UpgradeMigration20To21(20, 21),
                    UpgradeMigration21To22(21, 22),
                    UpgradeMigration22To23(22, 23),
                    Upgrade23To24(23, 24),
                    Upgrade24To25(24, 25),
                    DowngradeMigration22To21(22, 21),
                    DowngradeMigration21To20(21, 20),
                    DowngradeMigration20To19(20, 19),
                    DowngradeMigration18From19(19, 18)
                )
                .build()
        }

        /**
         * The first call triggers the lazy build; later calls return the cached database.
         */
        fun getInstance(): HealthDataBase{
            return sInstance
        }

        /**
         * Read on every access; AppHolder.sApplication must be set before the first
         * getInstance call, because the lazy builder reads it.
         */
        val context: Application
            get() = AppHolder.sApplication

        /**
         * 判断数据库中指定的表里是否含有指定列数据
         */
        @AnnotationMarker
        fun hasColumn(
            database: SupportSQLiteDatabase,
            tableName: String,
            columnName: String,
        ): Boolean {
            // Each cursor row describes one column of the table, with fields such as cid, name and
            // notnull; a table that does not exist yields no rows, so the method returns false.
            val cursor = database.query("PRAGMA table_info(`$tableName`)")
            if (cursor.moveToFirst()) {
                do {
                    LogUtil.logInfo("Migration, columnName = $columnName, columnName = $columnName")
                    // SuppressLint silences the lint warning that getColumnIndex may return -1;
                    // table_info rows carry a name field.
                    @SuppressLint("Range") val name = cursor.getString(cursor.getColumnIndex("name"))
                    if (name == columnName) {
                        // cid is the column's zero-based position, so any matched row gives true;
                        // the cursor is closed here because the early return skips the close
                        // below.
                        @SuppressLint("Range") val cid = cursor.getInt(cursor.getColumnIndex("cid"))
                        cursor.close()
                        return cid != -1
                    }
                } while (cursor.moveToNext())
            }
            // Reached when there are no rows or none matched: for a table with columns month and
            // openId, asking for hasPhoneHrv loops twice and returns false.
            cursor.close()
            return false
        }

        /**
         * 判断指定表中的 deviceName 列是否可为空
         */
        @AnnotationMarker
        fun isDeviceNameNullable(
            database: SupportSQLiteDatabase,
            tableName: String,
        ): Boolean {
            val cursor = database.query("PRAGMA table_info(`$tableName`)")
            // Stays false when the table is missing or has no deviceName column, so false means
            // either NOT NULL or absent.
            var result = false
            if (cursor.moveToFirst()) {
                do {
                    LogUtil.logInfo("Migration, columnName = deviceName, columnName = deviceName")
                    @SuppressLint("Range")
                    val index: Int = cursor.getColumnIndex("notnull")
                    @SuppressLint("Range")
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    if (name == "deviceName") {
                        val notNull: Int = cursor.getInt(index)
                        // notnull is 1 for a column declared NOT NULL and 0 otherwise;
                        // PhoneHrvEntity as created by the 19-to-20 step declares deviceName TEXT,
                        // giving 0 and a true result.
                        result = notNull == 0
                        // Leaving the loop with break lets the single close below run on every
                        // path.
                        break
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
            return result
        }
    }

}
