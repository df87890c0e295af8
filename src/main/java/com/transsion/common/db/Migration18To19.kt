/*
 * Adds the nullable text columns oneKmRecords and sportPath to WatchSportListEntity when they are
 * missing. Nothing is guarded, so errors reach the caller.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class Migration18To19(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 18-19")
        val isExistOneKmRecords = HealthDataBase.hasColumn(db, "WatchSportListEntity", "oneKmRecords")
        LogUtil.logInfo("Migration(18, 19), isExistOneKmRecords = $isExistOneKmRecords")
        // A missing oneKmRecords is taken to mean sportPath is missing too, so both columns are
        // added together.
        if (!isExistOneKmRecords) {
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `oneKmRecords` TEXT")
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `sportPath` TEXT")
        }
        val isExistSportPath = HealthDataBase.hasColumn(db, "WatchSportListEntity", "sportPath")
        LogUtil.logInfo("Migration(18, 19), isExistSportPath = $isExistSportPath")
        // After the block above, this acts only when oneKmRecords was already there but sportPath
        // was not.
        if (!isExistSportPath) {
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `sportPath` TEXT")
        }
    }
}
