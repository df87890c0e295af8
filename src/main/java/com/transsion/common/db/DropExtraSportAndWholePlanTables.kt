package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class DropExtraSportAndWholePlanTables (startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        // There is no IF EXISTS and no runCatching, so a missing table throws out of this method.
        LogUtil.logDebug("migrate 10-9")
        // 删除 ExtraSportEntity 表
        database.m(
            "DROP TABLE `ExtraSportEntity`"
        )
        // 删除 WholePlanEntity 表
        database.m(
            "DROP TABLE `WholePlanEntity`"
        )
    }
}
