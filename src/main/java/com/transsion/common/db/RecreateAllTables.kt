/*
 * Resets most watch tables: eight tables are dropped, four of them are recreated empty with new
 * schemas, and MotionRecordEntity and DataEntity are rebuilt through temporary copies that keep
 * their rows. City is also dropped. No DROP uses IF EXISTS, so any absent table throws and stops
 * the migration midway.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RecreateAllTables(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("drop table  `WatchSportListEntity` ")
        database.execSQL("drop table  `WatchHeartRateListEntity` ")
        database.execSQL("drop table  `WatchSleepListEntity` ")
        database.execSQL("drop table  `WatchStepListEntity` ")
        // This drop and the next three are matched by no CREATE below, so after migrate these four
        // tables no longer exist.
        database.execSQL("drop table  `WatchBloodOxygenEntity`")
        database.execSQL("drop table  `WatchTempEntity`")
        database.execSQL("drop table  `DeviceHistoryEntity`")
        database.execSQL("drop table  `WatchDownloadDialEntity`")
        // The heart rate, sleep and step tables share one shape: an AUTOINCREMENT id key plus
        // time, a list text, mac, complete and an optional date. Their old rows are gone.
        database.execSQL(
            "create table `WatchHeartRateListEntity` (time INTEGER NOT NUll, " +
                "heartRateList Text NOT NUll ,mac text NOT NUll," +
                "complete INTEGER NOT NUll, date TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL) "
        )
        database.execSQL(
            "create table `WatchSleepListEntity` (time INTEGER NOT NUll, " +
                "sleepList Text NOT NUll ,mac text NOT NUll," +
                "complete INTEGER NOT NUll, date TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL) "
        )
        database.execSQL(
            "create table `WatchStepListEntity` (time INTEGER NOT NUll, " +
                "stepList Text NOT NUll ,mac text NOT NUll," +
                "complete INTEGER NOT NUll, date TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL) "
        )
        // The sport table comes back empty, keyed by a plain id column that, unlike the three
        // tables above, has no AUTOINCREMENT.
        database.execSQL(
            "create table  `WatchSportListEntity` (`startTime` INTEGER NOT NULL, " +
                "`endTime` INTEGER NOT NULL, " +
                "`validTime` INTEGER NOT NULL, " +
                "`type` INTEGER NOT NULL, " +
                "`steps` INTEGER NOT NULL, " +
                "`distance` INTEGER NOT NULL, " +
                "`calories` INTEGER NOT NULL, " +
                "`heartRateList` TEXT, " +
                "`mac` TEXT NOT NULL, " +
                "id INTEGER NOT NULL,PRIMARY KEY(`id`))"
        )
        // temp1 holds the motion rows while the table is rebuilt, so it must be created before the
        // drop on the next line.
        database.execSQL("create table 'temp1' as select * from `MotionRecordEntity`")
        database.execSQL("drop table  `MotionRecordEntity` ")
        database.execSQL("CREATE TABLE `MotionRecordEntity` (" +
                "`type` INTEGER NOT NULL, " +
                "`mStartTime` INTEGER NOT NULL, " +
                "`mDurationInSecond` INTEGER NOT NULL, " +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`mTotalDistance` INTEGER NOT NULL, " +
                "`mGpsTrackers` TEXT NOT NULL, " +
                "`mTrackerFilePath` TEXT, " +
                "`mRemoteTrackerUrl` TEXT, " +
                "`mCalories` INTEGER NOT NULL, " +
                "`mStepCount` INTEGER NOT NULL)"
        )
        // The ten listed columns are copied, id included, so existing ids are kept; any other
        // column of the old table is lost, and a null in a NOT NULL column fails the insert.
        database.execSQL("INSERT INTO 'MotionRecordEntity' (`type`,`mStartTime`,`mDurationInSecond`,`id`," +
                "`mTotalDistance`,`mGpsTrackers`,`mTrackerFilePath`,`mRemoteTrackerUrl`,`mCalories`,`mStepCount`) " +
                "SELECT `type`,`mStartTime`,`mDurationInSecond`,`id`,`mTotalDistance`,`mGpsTrackers`,`mTrackerFilePath`," +
                "`mRemoteTrackerUrl`,`mCalories`,`mStepCount` FROM 'temp1'")
        database.execSQL("drop table 'temp1'")

        // DataEntity follows the same copy, drop, recreate and copy-back steps, using a separate
        // temp table.
        database.execSQL("create table 'temp' as select * from `DataEntity`")
        database.execSQL("drop table  `DataEntity` ")
        // City is dropped with its rows and not recreated here.
        database.execSQL("drop table  `City`")
        database.execSQL("create table `DataEntity` (month text primary Key NOT NUll, hasWeight INTEGER NOT NUll ," +
                "hasPhoneStep INTEGER NOT NUll,hasPhoneSport INTEGER NOT NUll,hasWatchStep INTEGER NOT NUll " +
                ",hasWatchHeartRate INTEGER NOT NUll ,hasWatchSleep INTEGER NOT NUll," +
                "hasWatchSport INTEGER NOT NUll) ")
        // month is the primary key, so two copied rows with the same month fail the insert and the
        // migration.
        database.execSQL("INSERT INTO 'DataEntity' (month, hasWeight,hasPhoneStep,hasPhoneSport,hasWatchStep," +
                "hasWatchHeartRate,hasWatchSleep,hasWatchSport) SELECT " +
                "month,hasWeight,hasPhoneStep,hasPhoneSport,hasWatchStep," +
                "hasWatchHeartRate,hasWatchSleep,hasWatchSport FROM 'temp'")
        database.execSQL("drop table 'temp'")
    }
}
