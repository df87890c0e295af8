/*
 * Adds a downloadTime INTEGER NOT NULL DEFAULT 0 column to WatchDownloadDialEntity, so existing
 * rows read 0; runCatching discards any SQL error, such as a duplicate column.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddDownloadTimeColumn(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        runCatching {
            database.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN downloadTime INTEGER NOT NULL DEFAULT 0")
        }
    }
}
