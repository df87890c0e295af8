/*
 * Drops MenstrualEntity with all its rows.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class DropMenstrualTable (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 13-12")
            // Without IF EXISTS this throws when the table is absent, and nothing here catches it.
            database.execSQL(
                ("DROP TABLE  `MenstrualEntity` ")
            )
    }
}
