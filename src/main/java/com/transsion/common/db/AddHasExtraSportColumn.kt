package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class AddHasExtraSportColumn (startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 10-11")
        runCatching {
            // Checked first because ADD COLUMN fails on an existing column; DEFAULT 0 fills
            // existing rows for the NOT NULL column.
            val isExist =
                HealthDataBase.columnExists(database, "DataEntity", "hasExtraSport")
            if (!isExist) {
                database.m("ALTER TABLE `DataEntity` ADD COLUMN hasExtraSport INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
