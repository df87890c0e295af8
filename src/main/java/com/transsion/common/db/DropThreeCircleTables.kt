/*
 * Drops ThreeCircleEntity, then ThreeCircleGoalEntity, losing their rows.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class DropThreeCircleTables (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
            // There is no IF EXISTS and no runCatching, so a missing table throws out of migrate.
            database.execSQL(
                "DROP TABLE `ThreeCircleEntity`"
            )
            database.execSQL(
                "DROP TABLE `ThreeCircleGoalEntity`"
            )
    }
}
