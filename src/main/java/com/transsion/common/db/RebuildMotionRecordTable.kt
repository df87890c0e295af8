/*
 * Rebuilds MotionRecordEntity with mStartTime as its primary key, copying rows through temp. The
 * new table keeps only the twelve listed columns; any other old column stays behind in temp and is
 * lost when temp is dropped.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class RebuildMotionRecordTable (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
            LogUtil.logDebug("migrate 8-9" )
            // A plain copy with no keys or constraints, so duplicate start times survive here
            // until the INSERT below.
            database.execSQL(
                "CREATE TABLE 'temp' as select * from `MotionRecordEntity`"
            )
            // From here until the INSERT the rows exist only in temp. Nothing is caught, so a
            // failure leaves them there.
            database.execSQL(
                "DROP TABLE `MotionRecordEntity`"
            )

            // mStartTime as INTEGER PRIMARY KEY must be unique, so of two saved rows with the same
            // start time only the first is copied below.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS `MotionRecordEntity` (" +
                        "`type` INTEGER NOT NULL, " +
                        "`mStartTime` INTEGER PRIMARY KEY NOT NULL, " +
                        "`mDurationInSecond` INTEGER NOT NULL, " +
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

            // 从 temp 表将数据 复制回来
            database.execSQL(
                ("INSERT OR IGNORE INTO `MotionRecordEntity` " +
                        "(`type`, `mStartTime` , `mDurationInSecond` , `mTotalDistance` , `mGpsTrackers` , " +
                        "`mTrackerFilePath`, `mRemoteTrackerUrl` , `mRemotePerRecordsUrl` , `mCalories` , " +
                        "`mStepCount` , `mEndTime` , `oneKmRecords`) " +
                        " SELECT `type`, `mStartTime` , `mDurationInSecond` , `mTotalDistance` , `mGpsTrackers` , " +
                        "`mTrackerFilePath`, `mRemoteTrackerUrl` , `mRemotePerRecordsUrl` , `mCalories` , " +
                        "`mStepCount` , `mEndTime` , `oneKmRecords` " +
                        "FROM  `temp`")
            )

            // OR IGNORE also skips, without error, any row holding a null in a NOT NULL column
            // such as mGpsTrackers. Like rows with a duplicate start time, such rows exist only in
            // temp and are lost here.
            database.execSQL(
                "DROP TABLE 'temp'"
            )
    }
}
