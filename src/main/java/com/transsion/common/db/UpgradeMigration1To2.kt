/*
 * Rebuilds DataEntity with eight columns, month as the primary key plus seven has-flags, copying
 * those eight from the old table through a table named temp; any other columns of the old table
 * are lost with it. HealthDataBase registers this class as the 2-to-1 step, matching its log text.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class UpgradeMigration1To2(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    /**
     * Order is required: the backup must exist before the drop, and the new table must exist
     * before rows are copied back; temp is removed last.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 2-1")
        //将DataEntity的原始数据备份到temp中
        db.execSQL("CREATE TABLE 'temp' as select * from `DataEntity`")
        //删除原始表
        db.execSQL("DROP TABLE  `DataEntity` ")
        //新建DataEntity表
        db.execSQL("CREATE TABLE `DataEntity` (month text primary Key NOT NUll, hasWeight INTEGER NOT NUll ,hasPhoneStep INTEGER NOT NUll,hasPhoneSport INTEGER NOT NUll,hasWatchStep INTEGER NOT NUll ,hasWatchHeartRate INTEGER NOT NUll ,hasWatchSleep INTEGER NOT NUll,hasWatchSport INTEGER NOT NUll) ")
        //将temp中的数据转移到新表DataEntity中
        db.execSQL("INSERT INTO 'DataEntity' (month, hasWeight,hasPhoneStep,hasPhoneSport,hasWatchStep,hasWatchHeartRate,hasWatchSleep,hasWatchSport) SELECT month,hasWeight,hasPhoneStep,hasPhoneSport,hasWatchStep,hasWatchHeartRate,hasWatchSleep,hasWatchSport FROM 'temp'")
        // At last delete temp
        db.execSQL("DROP TABLE 'temp'")
    }

}
