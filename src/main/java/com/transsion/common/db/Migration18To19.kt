package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class Migration18To19(oldVersion: Int, newVersion: Int) : b_2(oldVersion, newVersion) {
    override fun a(db: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 18-19")
        val isExistOneKmRecords = HealthDataBase.hasColumn(db, "WatchSportListEntity", "oneKmRecords")
        LogUtil.logInfo("Migration(18, 19), isExistOneKmRecords = $isExistOneKmRecords")
        if (!isExistOneKmRecords) {
            // sportPath is added together with oneKmRecords, since both are expected missing at
            // version 18.
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `oneKmRecords` TEXT")
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `sportPath` TEXT")
        }
        // This second check covers a table that already has oneKmRecords but lacks sportPath.
        val isExistSportPath = HealthDataBase.hasColumn(db, "WatchSportListEntity", "sportPath")
        LogUtil.logInfo("Migration(18, 19), isExistSportPath = $isExistSportPath")
        if (!isExistSportPath) {
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `sportPath` TEXT")
        }
    }
}
