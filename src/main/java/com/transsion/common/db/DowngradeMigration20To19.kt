package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

/**
 * This class is used to downgrade version from 20 to 19 ,
 * we directly remove the new column in this case.
 */
class DowngradeMigration20To19(startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {

    /**
     * Order matters: drop the new tables, copy DataEntity to temp, drop it, recreate it with the
     * version-19 columns, copy back, then drop temp. hasPhoneHrv, hasPhonePressure and any column
     * not listed are lost.
     */
    override fun a(db: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("downgrade 20-19")
        // delete the new 2 tables first
        db.m("DROP TABLE IF EXISTS `PhoneHrvEntity`")
        db.m("DROP TABLE IF EXISTS `PhonePressureEntity`")
        // backup the DataEntity
        db.m("CREATE TABLE 'temp' as select * from `DataEntity`")
        // drop the original DataEntity
        db.m("DROP TABLE `DataEntity`")
        // recreate the DataEntity first
        db.m("CREATE TABLE IF NOT EXISTS `DataEntity` (`month` TEXT NOT NULL, `hasWeight` INTEGER NOT NULL, `hasPhoneStep` INTEGER NOT NULL, `hasPhoneSport` INTEGER NOT NULL, `hasPhoneSportFlag` INTEGER NOT NULL, `hasWatchStep` INTEGER NOT NULL,`hasWatchHeartRate` INTEGER NOT NULL, `hasWatchSleep` INTEGER NOT NULL, `hasWatchSport` INTEGER NOT NULL,  `hasWatchBloodOxygen` INTEGER NOT NULL, `hasWatchTemperature` INTEGER NOT NULL, `hasExtraSport` INTEGER NOT NULL, PRIMARY KEY(`month`))")
        // migrate the old data
        db.m("INSERT INTO `DataEntity` (`month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , `hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , `hasWatchBloodOxygen`, `hasWatchTemperature`,`hasExtraSport`) SELECT `month` , `hasWeight` , `hasPhoneStep` , `hasPhoneSport`, `hasPhoneSportFlag` , `hasWatchStep` , `hasWatchHeartRate` , `hasWatchSleep` , `hasWatchSport` , `hasWatchBloodOxygen`, `hasWatchTemperature`, `hasExtraSport` FROM  `temp`")
        // At last delete temp
        db.m("DROP TABLE 'temp'")
    }

}
