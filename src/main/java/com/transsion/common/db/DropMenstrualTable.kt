package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class DropMenstrualTable (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 13-12")
            // There is no IF EXISTS, so this throws when MenstrualEntity is absent.
            database.m(
                ("DROP TABLE  `MenstrualEntity` ")
            )
    }
}
