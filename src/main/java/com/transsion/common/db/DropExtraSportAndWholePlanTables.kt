/*
 * Drops ExtraSportEntity and WholePlanEntity with all their rows.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class DropExtraSportAndWholePlanTables (startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DROP TABLE has no IF EXISTS, so a missing table throws. If only WholePlanEntity is
        // missing, ExtraSportEntity is already gone when that happens.
        LogUtil.logDebug("migrate 10-9")
        // 删除 ExtraSportEntity 表
        database.execSQL(
            "DROP TABLE `ExtraSportEntity`"
        )
        // 删除 WholePlanEntity 表
        database.execSQL(
            "DROP TABLE `WholePlanEntity`"
        )
    }
}
