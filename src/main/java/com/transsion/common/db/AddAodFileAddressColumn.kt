/*
 * Adds a nullable TEXT column aodFileAddress to WatchDownloadDialEntity unless
 * HealthDataBase.hasColumn reports it is already there, and logs the result of that check.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class AddAodFileAddressColumn (startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 11-12")
        // runCatching captures any exception from the check or the ALTER and discards its Result,
        // so migrate still returns normally.
        runCatching {
            val isExist =
                HealthDataBase.hasColumn(
                    database,
                    "WatchDownloadDialEntity",
                    "aodFileAddress"
                )
            LogUtil.logInfo("Migration(11, 12), isExist = $isExist")
            if (!isExist) {
                database.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN aodFileAddress TEXT")
            }
        }
    }
}
