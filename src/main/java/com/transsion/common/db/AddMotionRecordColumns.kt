package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddMotionRecordColumns(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // 版本更新
        runCatching {
            // Each ALTER has its own runCatching. If oneKmRecords already exists, the first ALTER
            // throws and mRemotePerRecordsUrl is still added below.
            database.execSQL("ALTER TABLE `MotionRecordEntity` ADD COLUMN `oneKmRecords` TEXT ")
        }
        runCatching {
            database.execSQL("ALTER TABLE `MotionRecordEntity` ADD COLUMN `mRemotePerRecordsUrl` TEXT ")
        }
    }
}
