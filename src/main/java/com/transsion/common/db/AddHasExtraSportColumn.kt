/*
 * Adds hasExtraSport to DataEntity when HealthDataBase.hasColumn reports it missing. Any exception
 * inside runCatching is captured and not rethrown.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class AddHasExtraSportColumn (startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 10-11")
        runCatching {
            val isExist =
                HealthDataBase.hasColumn(database, "DataEntity", "hasExtraSport")
            if (!isExist) {
                // SQLite needs a default to add a NOT NULL column to a table that has rows, so
                // existing rows read 0.
                database.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasExtraSport INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
