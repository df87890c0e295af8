/*
 * Adds hasPhoneSportFlag to DataEntity and sets it to 0 on every row.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class AddHasPhoneSportFlagColumn (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no existence check, so this fails if the column is already present, and the
        // exception leaves migrate.
        database.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneSportFlag  INTEGER NOT NULL default 0")
        database.execSQL("UPDATE `DataEntity` set hasPhoneSportFlag = 0")
    }
}
