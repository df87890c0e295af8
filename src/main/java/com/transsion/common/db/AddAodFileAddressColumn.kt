package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class AddAodFileAddressColumn (startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 11-12")
        runCatching {
            // The check keeps ALTER TABLE from failing when the column already exists; the result
            // is logged, and errors are absorbed by runCatching.
            val isExist =
                HealthDataBase.columnExists(
                    database,
                    "WatchDownloadDialEntity",
                    "aodFileAddress"
                )
            LogUtil.logInfo("Migration(11, 12), isExist = $isExist")
            if (!isExist) {
                database.m("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN aodFileAddress TEXT")
            }
        }
    }
}
