/*
 * Brings WatchSportListEntity and MotionRecordEntity to the expected schema, checking for each
 * column before changing anything, so a table already in shape is left alone. The pace columns are
 * added with ALTER; MotionRecordEntity is rebuilt through a _temp table only when it still has an
 * id column.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil

class Upgrade23To24(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("upgrade 23-24: ensure averagePace and maxPace exist in WatchSportListEntity")
        // ALTER ADD COLUMN throws on a duplicate name, so the hasColumn check guards each add;
        // both pace columns are nullable, so existing rows read null.
        if (!HealthDataBase.hasColumn(database, "WatchSportListEntity", "averagePace")) {
            database.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `averagePace` INTEGER")
        }
        if (!HealthDataBase.hasColumn(database, "WatchSportListEntity", "maxPace")) {
            database.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `maxPace` INTEGER")
        }

        // An old "id" column means MotionRecordEntity still uses the id primary key; rebuild it keyed by mStartTime
        if (HealthDataBase.hasColumn(database, "MotionRecordEntity", "id")) {
            database.execSQL(
                """
CREATE TABLE IF NOT EXISTS `MotionRecordEntity_temp` (
    `type` INTEGER NOT NULL, 
    `mStartTime` INTEGER PRIMARY KEY NOT NULL, 
    `mDurationInSecond` INTEGER NOT NULL, 
    `mTotalDistance` INTEGER NOT NULL, 
    `mGpsTrackers` TEXT NOT NULL, 
    `mTrackerFilePath` TEXT, 
    `mRemoteTrackerUrl` TEXT, 
    `mRemotePerRecordsUrl` TEXT, 
    `mCalories` INTEGER NOT NULL, 
    `mStepCount` INTEGER NOT NULL, 
    `mEndTime` INTEGER NOT NULL, 
    `oneKmRecords` TEXT, 
    `openId` TEXT NOT NULL DEFAULT ''
)
            """.trimIndent()
            )

            // openId is selected explicitly, so its DEFAULT '' does not apply: a source row with a
            // null openId or mEndTime fails the insert. Two rows sharing mStartTime, e.g. ids 1
            // and 2 both at 1000, break the new primary key and the migration throws. The id
            // column itself is not copied.
            database.execSQL(
                """
INSERT INTO `MotionRecordEntity_temp` (
    type, mStartTime, mDurationInSecond, mTotalDistance, mGpsTrackers, 
    mTrackerFilePath, mRemoteTrackerUrl, mRemotePerRecordsUrl, mCalories, 
    mStepCount, mEndTime, oneKmRecords, openId
) 
SELECT 
    type, mStartTime, mDurationInSecond, mTotalDistance, mGpsTrackers, 
    mTrackerFilePath, mRemoteTrackerUrl, mRemotePerRecordsUrl, mCalories, 
    mStepCount, mEndTime, oneKmRecords, openId 
FROM `MotionRecordEntity`
            """.trimIndent()
            )
            database.execSQL("DROP TABLE `MotionRecordEntity`")
            database.execSQL("ALTER TABLE `MotionRecordEntity_temp` RENAME TO `MotionRecordEntity`")
        }
    }
}
