/*
 * Upgrades to 17 in three steps. It creates AiWatchHistoryEntity, makes sure
 * WatchDownloadDialEntity has dialType and id, and adds stepSource to StepEntity. Only the
 * StepEntity step and the repeated create are guarded, and their errors are logged and swallowed.
 * Failures in the first two steps reach the caller.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class Migration16To17(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 16-17")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiWatchHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `path` TEXT NOT NULL, `isRead` INTEGER NOT NULL,`pid` TEXT NOT NULL,`dialStoreId` INTEGER NOT NULL)")
        // Only dialType is probed, and id is added with it. A table that already had id but not
        // dialType would fail the second ALTER.
        if (!HealthDataBase.hasColumn(db, "WatchDownloadDialEntity", "dialType")) {
            db.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN dialType INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN id INTEGER NOT NULL DEFAULT 0")
        }
        runCatching {
            if (!HealthDataBase.hasColumn(db, "StepEntity", "stepSource")) {
                // Existing step rows get stepSource 3 from the column default.
                db.execSQL("ALTER TABLE `StepEntity` ADD COLUMN `stepSource` INTEGER NOT NULL DEFAULT 3")
            }
            // Repeats the create above; because of IF NOT EXISTS it has no effect once the table
            // exists.
            db.execSQL("CREATE TABLE IF NOT EXISTS `AiWatchHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `path` TEXT NOT NULL, `isRead` INTEGER NOT NULL,`pid` TEXT NOT NULL,`dialStoreId` INTEGER NOT NULL)")
        }.onFailure {
            com.caltenex.ble.conn.cache.CacheLogger.logConcatenatedMessage("migrate 16-17 error = ", it.message, LogUtil)
        }
    }
}
