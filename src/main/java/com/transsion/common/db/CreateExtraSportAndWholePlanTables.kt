/*
 * Creates ExtraSportEntity and WholePlanEntity. CREATE TABLE IF NOT EXISTS leaves a table that
 * already exists untouched, whatever its columns.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class CreateExtraSportAndWholePlanTables (startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Neither statement is caught, so an SQL error leaves migrate. ExtraSportEntity is keyed
        // by startTime, so two records with the same start time cannot both be stored, and
        // WholePlanEntity likewise holds one plan per mStartTime.
        LogUtil.logDebug("migrate 9-10")
            // 新建 ExtraSportEntity 表
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ExtraSportEntity` " +
                        "(`type` INTEGER NOT NULL, " +
                        "`startTime` INTEGER NOT NULL, " +
                        "`endTime` INTEGER NOT NULL, " +
                        "`duration` INTEGER NOT NULL, " +
                        "`calories` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`startTime`))"
            )
            // 新建 WholePlanEntity 表
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `WholePlanEntity` " +
                        "(`mStartTime` INTEGER PRIMARY KEY NOT NULL, " +
                        "`mEndTime` INTEGER NOT NULL, " +
                        "`mPlanDayList` TEXT, " +
                        "`mTimeGoal` INTEGER NOT NULL, " +
                        "`mWeightGoal` REAL NOT NULL, " +
                        "`mExerciseDay` TEXT, " +
                        "`mGoalType` INTEGER NOT NULL, " +
                        "`mIsRemind` INTEGER NOT NULL, " +
                        "`mRemindTime` INTEGER NOT NULL)"
            )
    }
}
