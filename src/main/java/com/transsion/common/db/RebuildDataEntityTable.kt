/*
 * Rebuilds DataEntity with a fixed column list. It copies the table into temp, drops and recreates
 * it, copies the listed columns back and then drops temp. Any old column outside the list is lost
 * with temp.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class RebuildDataEntityTable (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 11-10")
        // CREATE TABLE AS SELECT copies column names and rows but not the primary key or NOT NULL
        // rules, so temp holds the data unchecked.
        database.execSQL(
            "CREATE TABLE 'temp' as select * from `DataEntity`"
        )
        // This must follow the copy, because dropping first would lose every row.
        database.execSQL(
            "DROP TABLE `DataEntity`"
        )
        // month is the primary key and no column has a default, so temp must supply every listed
        // column with non-null values.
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
                            "PRIMARY KEY(`month`))"
                    )
        )
        database.execSQL(
            (
                    "INSERT INTO `DataEntity` " +
                            "(`month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , " +
                            "`hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , " +
                            "`hasWatchBloodOxygen`, `hasWatchTemperature`, `month`) " +
                            "SELECT `month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , " +
                            "`hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , " +
                            "`hasWatchBloodOxygen`, `hasWatchTemperature`, `month` FROM  `temp`"
                    )
        )

        // temp is dropped only after the INSERT has read it. Other rebuild migrations create temp
        // without IF NOT EXISTS, so a leftover one would make them fail.
        database.execSQL(
            "DROP TABLE 'temp'"
        )
    }
}
