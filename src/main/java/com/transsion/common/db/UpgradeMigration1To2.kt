package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class UpgradeMigration1To2(startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {

    /**
     * Rebuilds DataEntity with only these eight columns; any other column and its values are
     * dropped. month becomes the primary key, so duplicate months in the old rows make the INSERT
     * fail.
     */
    override fun a(db: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 2-1")
        //将DataEntity的原始数据备份到temp中
        db.m("CREATE TABLE 'temp' as select * from `DataEntity`")
        //删除原始表
        db.m("DROP TABLE  `DataEntity` ")
        //新建DataEntity表
        db.m("CREATE TABLE `DataEntity` (month text primary Key NOT NUll, hasWeight INTEGER NOT NUll ,hasPhoneStep INTEGER NOT NUll,hasPhoneSport INTEGER NOT NUll,hasWatchStep INTEGER NOT NUll ,hasWatchHeartRate INTEGER NOT NUll ,hasWatchSleep INTEGER NOT NUll,hasWatchSport INTEGER NOT NUll) ")
        //将temp中的数据转移到新表DataEntity中
        db.m("INSERT INTO 'DataEntity' (month, hasWeight,hasPhoneStep,hasPhoneSport,hasWatchStep,hasWatchHeartRate,hasWatchSleep,hasWatchSport) SELECT month,hasWeight,hasPhoneStep,hasPhoneSport,hasWatchStep,hasWatchHeartRate,hasWatchSleep,hasWatchSport FROM 'temp'")
        // At last delete temp
        db.m("DROP TABLE 'temp'")
    }

}
