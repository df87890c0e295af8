package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

/**
 * Rebuilds MotionRecordEntity with a separate id key, so mStartTime no longer has to be unique.
 */
class RebuildMotionRecordWithIdTable (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
            LogUtil.logDebug("migrate 9-8")
            // Not wrapped in runCatching, so an error here propagates out of this method before
            // the original table is dropped.
            database.m(
                "CREATE TABLE  `temp` as select * from `MotionRecordEntity`"
            )
            database.m(
                "DROP TABLE `MotionRecordEntity`"
            )

            // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row; the highest id is
            // recorded in sqlite_sequence.
            database.m(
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

            database.m(
                ("INSERT INTO `MotionRecordEntity` " +
                        "(`type`, `mStartTime` , `mDurationInSecond` , `mTotalDistance` , `mGpsTrackers` , " +
                        "`mTrackerFilePath`, `mRemoteTrackerUrl` , `mRemotePerRecordsUrl` , `mCalories` , " +
                        "`mStepCount` , `mEndTime` , `oneKmRecords`,`id`) VALUES ( " +
                            "(SELECT `type`, `mStartTime` , `mDurationInSecond` , `mTotalDistance` , `mGpsTrackers` , " +
                                    "`mTrackerFilePath`, `mRemoteTrackerUrl` , `mRemotePerRecordsUrl` , `mCalories` , " +
                                    "`mStepCount` , `mEndTime` , `oneKmRecords` FROM `temp`),0)")
            )

            database.m(
                "DROP TABLE `temp`"
            )
    }
}
