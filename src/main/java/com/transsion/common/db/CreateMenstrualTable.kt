/*
 * Creates MenstrualEntity, with one row per month text, unless a table of that name already
 * exists.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class CreateMenstrualTable (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 12-13")
            // This is not wrapped in runCatching, so an SQL error leaves migrate. complete is
            // nullable here.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS  `MenstrualEntity` (" +
                        "`month` TEXT PRIMARY KEY NOT NULL, " +
                        "`monthData` TEXT NOT NULL, " +
                        "`complete` INTEGER)")
            )
    }
}
