package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class CreateMenstrualTable (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 12-13")
            // month is the text primary key, so each month string holds one row. IF NOT EXISTS
            // makes a rerun a no-op.
            database.m(
                ("CREATE TABLE IF NOT EXISTS  `MenstrualEntity` (" +
                        "`month` TEXT PRIMARY KEY NOT NULL, " +
                        "`monthData` TEXT NOT NULL, " +
                        "`complete` INTEGER)")
            )
    }
}
