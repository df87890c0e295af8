package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

/**
 * Drops the phone heart rate and blood oxygen tables and rebuilds DataEntity without their two
 * flag columns.
 */
class RebuildDataEntityWithoutPhoneTables (startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        // There is no runCatching and no IF EXISTS, so a missing table throws here before
        // DataEntity is touched.
        LogUtil.logDebug("migrate 14-13")
        // 删除 手机心率&血氧检测 表
        database.m(
            "DROP TABLE `PhoneHeartRateEntity`"
        )
        database.m(
            "DROP TABLE `PhoneBloodOxygenEntity`"
        )
        database.m(
            "DROP TABLE `HeartBloodTagEntity`"
        )
        // 向 DataEntity 去掉 新字段：hasPhoneHeartRate、hasPhoneBloodOxygen
        database.m(
            "CREATE TABLE 'temp' as select * from `DataEntity`"
        )
        // Dropped only after its rows are saved in 'temp'.
        database.m(
            "DROP TABLE `DataEntity`"
        )
        // This layout keeps hasExtraSport but leaves out hasPhoneHeartRate and
        // hasPhoneBloodOxygen, which is how those two columns are removed.
        database.m(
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
        // Only the listed columns are copied, so the two phone flag values are lost when 'temp' is
        // dropped.
        database.m(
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
        // 'temp' is dropped last so the name is free for later rebuilds.
        database.m(
            "DROP TABLE 'temp'"
        )
    }
}
