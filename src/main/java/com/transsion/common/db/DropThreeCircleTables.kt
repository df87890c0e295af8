package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import n1.b_2

class DropThreeCircleTables (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
            // There is no IF EXISTS, so this throws when either table is absent.
            database.m(
                "DROP TABLE `ThreeCircleEntity`"
            )
            database.m(
                "DROP TABLE `ThreeCircleGoalEntity`"
            )
    }
}
