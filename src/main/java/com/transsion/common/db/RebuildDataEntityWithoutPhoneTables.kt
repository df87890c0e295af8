/*
 * Drops the three tables holding phone heart-rate, blood-oxygen and tag data, then rebuilds
 * DataEntity through temp so that only the listed columns, including hasExtraSport, are kept. No
 * step is caught, so any failing statement throws out of migrate and the later steps do not run.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class RebuildDataEntityWithoutPhoneTables (startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 14-13")
        // 删除 手机心率&血氧检测 表
        database.execSQL(
            "DROP TABLE `PhoneHeartRateEntity`"
        )
        database.execSQL(
            "DROP TABLE `PhoneBloodOxygenEntity`"
        )
        database.execSQL(
            "DROP TABLE `HeartBloodTagEntity`"
        )
        // 向 DataEntity 去掉 新字段：hasPhoneHeartRate、hasPhoneBloodOxygen
        database.execSQL(
            "CREATE TABLE 'temp' as select * from `DataEntity`"
        )
        // This runs after temp holds a copy of every row. CREATE TABLE AS SELECT does not copy the
        // primary key or NOT NULL rules.
        database.execSQL(
            "DROP TABLE `DataEntity`"
        )
        // The new definition has no hasPhoneHeartRate or hasPhoneBloodOxygen, and no column has a
        // default, so temp must supply a non-null value for each listed one.
        database.execSQL(
            (
                    "CREATE TABLE IF NOT EXISTS `DataEntity` (`month` TEXT NOT NULL, " +
                            "`hasWeight` INTEGER NOT NULL, " +
                            "`hasPhoneStep` INTEGER NOT NULL, " +
                            "`hasPhoneSport` INTEGER NOT NULL, " +
                            "`hasPhoneSportFlag` INTEGER NOT NULL, " +
                            "`hasWatchStep` INTEGER NOT NULL," +
                            "`hasWatchHeartRate` INTEGER NOT NULL, " +
                            "`hasWatchSleep` INTEGER NOT NULL, " +
                            "`hasWatchSport` INTEGER NOT NULL, " +
                            " `hasWatchBloodOxygen` INTEGER NOT NULL, " +
                            "`hasWatchTemperature` INTEGER NOT NULL, " +
                            "`hasExtraSport` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`month`))"
                    )
        )
        // Columns are matched by name, in the same order on both sides. The two phone flags are
        // not selected, so their values go away with temp.
        database.execSQL(
            (
                    "INSERT INTO `DataEntity` " +
                            "(`month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , " +
                            "`hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , " +
                            "`hasWatchBloodOxygen`, `hasWatchTemperature`," +
                            "`hasExtraSport`) " +
                            "SELECT `month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , " +
                            "`hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , " +
                            "`hasWatchBloodOxygen`, `hasWatchTemperature`, " +
                            "`hasExtraSport` FROM  `temp`"
                    )
        )
        // temp is dropped last so that other rebuilds can create it again.
        database.execSQL(
            "DROP TABLE 'temp'"
        )
    }
}
