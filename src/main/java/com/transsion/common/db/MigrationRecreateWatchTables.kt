/*
 * Rebuilds the watch tables for the version range given at construction. It adds flag columns to
 * DataEntity and an end-time column to MotionRecordEntity where it can. It drops the heart rate,
 * sleep, step and sport list tables and recreates them empty, and creates several more tables if
 * they are absent. Then it calls onMigrate on each IDataBaseUpgradeSpi implementation that
 * ServiceLoader finds. Only the ALTER steps are guarded; a failing DROP or CREATE reaches the
 * caller.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.spi.common.IDataBaseUpgradeSpi
import java.util.ServiceLoader
import androidx.room.migration.Migration

class MigrationRecreateWatchTables(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite rejects adding a column that already exists, so this guard lets the step pass on
        // a table that already has the flags. If the first ALTER fails, the second is skipped.
        runCatching {
            db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasWatchBloodOxygen INTEGER NOT NULL default 0")
            db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasWatchTemperature INTEGER NOT NULL default 0")
        }
        // A plain DROP without IF EXISTS fails when the table is absent. The dropped rows are not
        // carried into the new tables.
        db.execSQL("DROP TABLE  `WatchHeartRateListEntity` ")
        db.execSQL("DROP TABLE  `WatchSleepListEntity` ")
        db.execSQL("DROP TABLE  `WatchStepListEntity` ")
        // SQL keywords are case-insensitive, so the mixed spelling NOT NUll is accepted.
        db.execSQL(
            "CREATE TABLE " +
                "`WatchHeartRateListEntity` " +
                "(time INTEGER primary Key NOT NUll, " +
                "heartRateList Text NOT NUll ," +
                "mac text NOT NUll," +
                "complete INTEGER NOT NUll," +
                "interval INTEGER NOT NUll) ",
        )
        db.execSQL(
            "CREATE TABLE " +
                "`WatchSleepListEntity` " +
                "(time INTEGER primary Key NOT NUll, " +
                "sleepList Text NOT NUll ," +
                "mac text NOT NUll," +
                "complete INTEGER NOT NUll) ",
        )
        db.execSQL(
            "CREATE TABLE " +
                "`WatchStepListEntity` " +
                "(time INTEGER primary Key NOT NUll, " +
                "stepList Text NOT NUll ," +
                "mac text NOT NUll," +
                "complete INTEGER NOT NUll," +
                "deviceName text NOT NUll) ",
        )
        // IF NOT EXISTS leaves any existing table and its rows untouched, unlike the drops above.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `DeviceHistoryEntity` (`mac` TEXT NOT NULL, `name` TEXT, `alias` TEXT, `pid` TEXT NOT NULL, `connectedTime` INTEGER, `disconnectedTime` INTEGER, PRIMARY KEY(`mac`))",
        )
        runCatching {
            db.execSQL("ALTER TABLE `MotionRecordEntity` ADD COLUMN mEndTime INTEGER NOT NUll default 0")
        }

        // Sport records are likewise discarded, and the table is recreated with startTime as its
        // key.
        db.execSQL("DROP TABLE  `WatchSportListEntity` ")
        db.execSQL(
            "CREATE TABLE `WatchSportListEntity` (`startTime` INTEGER NOT NULL," +
                "`gap` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, " +
                "`validTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, " +
                "`steps` INTEGER NOT NULL, " +
                "`distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, " +
                "`heartRateList` TEXT, " +
                "`mac` TEXT NOT NULL, " +
                "`deviceName` TEXT, PRIMARY KEY(`startTime`)" +
                ")",
        )

        db.execSQL("CREATE TABLE IF NOT EXISTS `WatchBloodOxygenEntity` (`time` INTEGER NOT NULL, `bloodOxygen` INTEGER NOT NULL, `mac` TEXT NOT NULL, PRIMARY KEY(`time`))")

        db.execSQL("CREATE TABLE IF NOT EXISTS `WatchTempEntity` (`time` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `mac` TEXT NOT NULL, PRIMARY KEY(`time`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WatchDownloadDialEntity` (`dialStoreId` INTEGER PRIMARY KEY NOT NULL, `pid` TEXT NOT NULL, `nickname` TEXT, `des` TEXT, `brand` TEXT, `thumbnail` TEXT NOT NULL, `fileAddress` TEXT, `fileName` TEXT NOT NULL, `enabled` INTEGER, `country` TEXT, `styleName` TEXT NOT NULL, `nativePath` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityId` TEXT NOT NULL, `cityName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `keyString` TEXT, PRIMARY KEY(`cityId`))")

        // Providers are loaded with this class's class loader. Each one gets the context from
        // HealthDataBase and the fixed pair 2, 3, whatever versions this migration was built with.
        ServiceLoader.load(
            IDataBaseUpgradeSpi::class.java,
            this::class.java.classLoader,
        ).forEach {
            it.onMigrate(HealthDataBase.context, 2, 3)
        }
    }
}
