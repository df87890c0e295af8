/*
 * Drops DialUsedMappingEntity with all its rows; because there is no IF EXISTS, a missing table
 * makes execSQL throw and the migration fail.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropDialUsedMapping(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE  `DialUsedMappingEntity` ")
    }
}
