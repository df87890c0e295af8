/*
 * Takes the schema from version 22 back to 21, undoing the 21-to-22 step: WatchNapListEntity is
 * dropped and DataEntity is rebuilt without hasWatchNapSleep. The rebuild copies DataEntity into
 * DataEntity_temp, drops and recreates DataEntity with nineteen columns, copies those columns back
 * from the copy, then drops the copy.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

/**
 * 数据库降级从版本 22 到版本 21
 * 可能执行的操作：
 * - 删除 WatchNapListEntity 表
 * - 移除 DataEntity 表中的 hasWatchNapSleep 列
 * 实现要点：这里采用创建新表并搬迁数据的方式。
 */
class DowngradeMigration22To21(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
        /**
         * Runs for the 22-to-21 step registered in HealthDataBase. CREATE TABLE AS SELECT keeps
         * column names and values but not NOT NULL or the primary key, which is why DataEntity is
         * created again with full constraints instead of renaming the copy.
         */
        override fun migrate(db: SupportSQLiteDatabase) {

            // 删除 WatchNapListEntity 表（如果存在）
            db.execSQL("DROP TABLE IF EXISTS `WatchNapListEntity`")

            // 备份然后删除 DataEntity 表（如果存在），我们将创建不包含 hasWatchNapSleep 的新表并恢复数据
            db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntity_temp` AS SELECT * FROM `DataEntity`")
            // The INSERT further down names no target columns, so its SELECT list must keep the
            // same order as the CREATE below; adding or moving a column in one without the other
            // puts values into the wrong columns.
            db.execSQL("DROP TABLE IF EXISTS `DataEntity`")

            // 重建 DataEntity，不包含 hasWatchNapSleep 字段
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `DataEntity` (" +
                        "month TEXT NOT NULL, " +
                        "hasWeight INTEGER NOT NULL, " +
                        "hasPhoneStep INTEGER NOT NULL, " +
                        "hasPhoneSport INTEGER NOT NULL, " +
                        "hasPhoneSportFlag INTEGER NOT NULL, " +
                        "hasWatchStep INTEGER NOT NULL, " +
                        "hasWatchHeartRate INTEGER NOT NULL, " +
                        "hasWatchSleep INTEGER NOT NULL, " +
                        "hasWatchSport INTEGER NOT NULL, " +
                        "hasWatchBloodOxygen INTEGER NOT NULL, " +
                        "hasWatchTemperature INTEGER NOT NULL, " +
                        "hasPhoneHeartRate INTEGER NOT NULL, " +
                        "hasPhoneBloodOxygen INTEGER NOT NULL, " +
                        "hasExtraSport INTEGER NOT NULL, " +
                        "hasWatchPressure INTEGER NOT NULL, " +
                        "hasWatchHRV INTEGER NOT NULL, " +
                        "openId TEXT NOT NULL DEFAULT ''," +
                        "`hasPhoneHrv` INTEGER NOT NULL, " +
                        "`hasPhonePressure` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`month`)" +
                        ")"
            )

            // 将备份表中的数据插入新表（不再包含 hasWatchNapSleep）
            db.execSQL("INSERT INTO `DataEntity` SELECT month, hasWeight, hasPhoneStep, hasPhoneSport, hasPhoneSportFlag, hasWatchStep, hasWatchHeartRate, hasWatchSleep, hasWatchSport, hasWatchBloodOxygen, hasWatchTemperature, hasPhoneHeartRate, hasPhoneBloodOxygen, hasExtraSport, hasWatchPressure, hasWatchHRV, openId, hasPhoneHrv, hasPhonePressure FROM `DataEntity_temp`")

            // 删除备份表
            db.execSQL("DROP TABLE IF EXISTS `DataEntity_temp`")
        }
    }
