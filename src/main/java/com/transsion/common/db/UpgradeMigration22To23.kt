/*
 * Upgrades from 22 to 23 by adding two nullable INTEGER columns, averagePace and maxPace, to
 * WatchSportListEntity, each only when hasColumn reports it missing.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

/**
 * 数据库版本升级 22 -> 23
 * 新增字段:
 * - WatchSportListEntity.averagePace
 * - WatchSportListEntity.maxPace
 */
class UpgradeMigration22To23(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    /**
     * The two checks are independent, so a table that already has averagePace but not maxPace gets
     * only the second column.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("upgrade 22-23: add averagePace and maxPace to WatchSportListEntity")

        // 检查并添加 averagePace 字段
        if (!HealthDataBase.hasColumn(db, "WatchSportListEntity", "averagePace")) {
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `averagePace` INTEGER")
            // 默认值为 null，不需要设置初始值
        }
        // 检查并添加 maxPace 字段
        if (!HealthDataBase.hasColumn(db, "WatchSportListEntity", "maxPace")) {
            db.execSQL("ALTER TABLE `WatchSportListEntity` ADD COLUMN `maxPace` INTEGER")
            // 默认值为 null，不需要设置初始值
        }
    }
}
