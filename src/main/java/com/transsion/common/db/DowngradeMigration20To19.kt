/*
 * Takes the schema from version 20 back to 19 by dropping the two phone tables the 19-to-20 step
 * creates and rebuilding DataEntity without its hasPhoneHrv and hasPhonePressure columns. The
 * rebuild goes through a table named temp: copy every row out, drop DataEntity, create it with the
 * version-19 layout, copy the seventeen kept columns back by name, then drop temp.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

/**
 * This class is used to downgrade version from 20 to 19 ,
 * we directly remove the new column in this case.
 */
class DowngradeMigration20To19(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    /**
     * Room calls this for the 20-to-19 step registered in HealthDataBase. Each statement depends
     * on the one before it: temp must be filled before DataEntity is dropped, and DataEntity must
     * be recreated before rows are copied back.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 20-19")
        // delete the new 2 tables first
        db.execSQL("DROP TABLE IF EXISTS `PhoneHrvEntity`")
        // IF EXISTS turns each drop into a no-op when the table is absent, so a database that
        // never got these tables still migrates.
        db.execSQL("DROP TABLE IF EXISTS `PhonePressureEntity`")
        // backup the DataEntity
        db.execSQL("CREATE TABLE 'temp' as select * from `DataEntity`")
        // drop the original DataEntity
        db.execSQL("DROP TABLE `DataEntity`")
        // recreate the DataEntity first
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntity` (`month` TEXT NOT NULL, `hasWeight` INTEGER NOT NULL, `hasPhoneStep` INTEGER NOT NULL, `hasPhoneSport` INTEGER NOT NULL, `hasPhoneSportFlag` INTEGER NOT NULL, `hasWatchStep` INTEGER NOT NULL,`hasWatchHeartRate` INTEGER NOT NULL, `hasWatchSleep` INTEGER NOT NULL, `hasWatchSport` INTEGER NOT NULL,  `hasWatchBloodOxygen` INTEGER NOT NULL, `hasWatchTemperature` INTEGER NOT NULL, `hasPhoneHeartRate` INTEGER NOT NULL, `hasPhoneBloodOxygen` INTEGER NOT NULL, `hasExtraSport` INTEGER NOT NULL, `hasWatchPressure` INTEGER NOT NULL, `hasWatchHRV` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`month`))")
        // migrate the old data
        db.execSQL("INSERT INTO `DataEntity` (`month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , `hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , `hasWatchBloodOxygen`, `hasWatchTemperature`, `hasPhoneHeartRate`, `hasPhoneBloodOxygen`,`hasExtraSport`, `hasWatchPressure`, `hasWatchHRV`, `openId`) SELECT `month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , `hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , `hasWatchBloodOxygen`, `hasWatchTemperature`, `hasPhoneHeartRate`, `hasPhoneBloodOxygen`, `hasExtraSport`, `hasWatchPressure`, `hasWatchHRV`, `openId` FROM  `temp`")
        // At last delete temp
        db.execSQL("DROP TABLE 'temp'")
    }

}
