/*
 * Creates the DialUsedMappingEntity table with mac as its primary key, so each mac has at most one
 * row.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateDialUsedMapping(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this a no-op when the table already exists, leaving its schema and
        // rows as they are.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `DialUsedMappingEntity` " +
                    "(`mac` TEXT NOT NULL, `dialStoreId` INTEGER NOT NULL, `cloudDialThumb` TEXT NOT NULL, `used` INTEGER NOT NULL, `dialIndex` INTEGER NOT NULL, `isInnerDial` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`mac`))"
        )
    }
}
