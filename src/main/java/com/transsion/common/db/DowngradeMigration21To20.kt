/*
 * Takes WatchConfigEntity from version 21 back to 20 by removing its appListEnable column through
 * a rebuild. A copy table holding the other fourteen columns is created and filled from the live
 * table, then swapped in under the original name. Order matters: data is copied before the old
 * table is dropped, and the drop comes before the rename because the target name must be free.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

/**
 * 降级 21 -> 20
 * 删除： WatchConfigEntity.appListEnable
 * 策略：重建表（去除字段）并复制数据
 */
class DowngradeMigration21To20(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

        /**
         * Runs for the 21-to-20 step registered in HealthDataBase; each row carries over once,
         * since mac stays the primary key.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 21-20: remove appListEnable from WatchConfigEntity")

        // This is the version-20 layout, which is the current one without appListEnable; every
        // column is NOT NULL.
        db.execSQL("""
                                CREATE TABLE IF NOT EXISTS `WatchConfigEntity_temp` (
                                    `mac` TEXT NOT NULL PRIMARY KEY,
                                    `callIn` INTEGER NOT NULL,
                                    `reject` INTEGER NOT NULL,
                                    `appList` TEXT NOT NULL,
                                    `zenMode` INTEGER NOT NULL,
                                    `mirrorZen` INTEGER NOT NULL,
                                    `zenImmediately` INTEGER NOT NULL,
                                    `zenTiming` INTEGER NOT NULL,
                                    `zenFromTimeHour` INTEGER NOT NULL,
                                    `zenFromTimeMinute` INTEGER NOT NULL,
                                    `zenToTimeHour` INTEGER NOT NULL,
                                    `zenToTimeMinute` INTEGER NOT NULL,
                                    `zenDisableTime` INTEGER NOT NULL,
                                    `closeTimingDisableTime` INTEGER NOT NULL
                                )
                            """)

        // Columns are named on both sides, so the column order in the old table does not matter
        // and appListEnable is simply left behind.
        db.execSQL("""
                                INSERT INTO `WatchConfigEntity_temp` (
                                    mac, callIn, reject, appList, zenMode, mirrorZen, zenImmediately, zenTiming,
                                    zenFromTimeHour, zenFromTimeMinute, zenToTimeHour, zenToTimeMinute, zenDisableTime, closeTimingDisableTime
                                )
                                SELECT mac, callIn, reject, appList, zenMode, mirrorZen, zenImmediately, zenTiming,
                                       zenFromTimeHour, zenFromTimeMinute, zenToTimeHour, zenToTimeMinute, zenDisableTime, closeTimingDisableTime
                                FROM WatchConfigEntity
                            """)

        db.execSQL("DROP TABLE IF EXISTS `WatchConfigEntity`")

        db.execSQL("ALTER TABLE `WatchConfigEntity_temp` RENAME TO `WatchConfigEntity`")
    }

}
