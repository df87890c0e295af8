package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import n1.b_2

class CreateThreeCircleTables (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        // IF NOT EXISTS lets these statements run on a database that already has the tables; other
        // errors are absorbed by runCatching.
        runCatching {
            // startDate is the primary key, so each start date holds at most one row.
            database.m(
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

            // nowDay is the primary key, so there is one goal row per nowDay value.
            database.m(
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
