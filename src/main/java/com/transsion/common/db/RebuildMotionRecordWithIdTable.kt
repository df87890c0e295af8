/*
 * Rebuilds MotionRecordEntity through temp with an AUTOINCREMENT id as primary key, so mStartTime
 * no longer has to be unique and every old row gets a new id.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class RebuildMotionRecordWithIdTable (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
            LogUtil.logDebug("migrate 9-8")
            // Copies rows and column names only; the old table's key is not carried over.
            database.execSQL(
                "CREATE TABLE  `temp` as select * from `MotionRecordEntity`"
            )
            database.execSQL(
                "DROP TABLE `MotionRecordEntity`"
            )

            // A plain CREATE TABLE with no IF NOT EXISTS; it cannot clash because the table was
            // just dropped.
            database.execSQL(
                ("CREATE TABLE `MotionRecordEntity` (" +
                        "`type` INTEGER NOT NULL, " +
                        "`mStartTime` INTEGER  NOT NULL, " +
                        "`mDurationInSecond` INTEGER NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`mTotalDistance` INTEGER NOT NULL, " +
                        "`mGpsTrackers` TEXT NOT NULL, " +
                        "`mTrackerFilePath` TEXT, " +
                        "`mRemoteTrackerUrl` TEXT, " +
                        "`mRemotePerRecordsUrl` TEXT, " +
                        "`mCalories` INTEGER NOT NULL, " +
                        "`mStepCount` INTEGER NOT NULL, " +
                        "`mEndTime` INTEGER NOT NULL, " +
                        "`oneKmRecords` TEXT)")
            )

            // id is not listed, so SQLite gives each copied row an id larger than any used before
            // in this table. This is a plain INSERT, unlike the forward rebuild: rows with
            // duplicate start times all copy, but a null in a NOT NULL column aborts the statement
            // and migrate throws.
            database.execSQL(
                ("INSERT INTO `MotionRecordEntity` " +
                        "(`type`, `mStartTime` , `mDurationInSecond` , `mTotalDistance` , `mGpsTrackers` , " +
                        "`mTrackerFilePath`, `mRemoteTrackerUrl` , `mRemotePerRecordsUrl` , `mCalories` , " +
                        "`mStepCount` , `mEndTime` , `oneKmRecords`) " +
                            "SELECT `type`, `mStartTime` , `mDurationInSecond` , `mTotalDistance` , `mGpsTrackers` , " +
                                    "`mTrackerFilePath`, `mRemoteTrackerUrl` , `mRemotePerRecordsUrl` , `mCalories` , " +
                                    "`mStepCount` , `mEndTime` , `oneKmRecords` FROM `temp`")
            )

            database.execSQL(
                "DROP TABLE `temp`"
            )
    }
}
