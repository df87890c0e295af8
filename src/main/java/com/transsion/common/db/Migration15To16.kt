/*
 * Adds dialType and id to WatchDownloadDialEntity, with existing rows getting 0. Any failure, such
 * as a column that already exists, is caught without logging, and a failed first ALTER skips the
 * second.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class Migration15To16(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        kotlin.runCatching {
            LogUtil.logDebug("migrate 15-16")
            db.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN dialType INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN id INTEGER NOT NULL DEFAULT 0")
        }
    }
}
