/*
 * Creates ThreeCircleEntity and ThreeCircleGoalEntity if they are absent, keyed by startDate and
 * nowDay, so each table holds one row per key value.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class CreateThreeCircleTables (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The Result of runCatching is discarded: if the first CREATE throws, the second is
        // skipped and migrate still returns normally.
        runCatching {
            // steps, calories and durations are TEXT while their goals are INTEGER. SQLite reads
            // keywords case-insensitively, so NOT NUll means NOT NULL.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS `ThreeCircleEntity` (" +
                        "`startDate` INTEGER NOT NULL, " +
                        "`steps` Text NOT NUll, " +
                        "`calories` Text NOT NUll, " +
                        "`durations` Text NOT NUll, " +
                        "`stepGoal` INTEGER NOT NULL, " +
                        "`caloriesGoal` INTEGER NOT NULL, " +
                        "`durationsGoal` INTEGER NOT NULL," +
                        "`complete` INTEGER NOT NUll, " +
                        "PRIMARY KEY(`startDate`))")
            )

            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS `ThreeCircleGoalEntity` (" +
                        "`nowDay` INTEGER NOT NULL, " +
                        "`stepNumberOfCompliance` INTEGER NOT NUll, " +
                        " `caloriesGoal` INTEGER NOT NUll, " +
                        "`sportDurationGoal` INTEGER NOT NUll, " +
                        "PRIMARY KEY(`nowDay`))")
            )
        }
    }
}
