/*
 * Upgrades WatchConfigEntity from 20 to 21 by adding appListEnable, derived from each row's
 * existing appList. Rows are read first and a per-mac flag is computed in memory. Then a new table
 * with the extra column is created, every row is copied with appListEnable 0, the computed flags
 * are written by mac, and the new table replaces the old one. Reading comes first because the old
 * table is dropped at the end.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.db.entity.NotificationAppConvert
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

/**
 * 数据库版本升级 20 -> 21
 * 新增字段:
 * - WatchConfigEntity.appListEnable
 *
 * appListEnable 表示 appList 的总开关，
 * 已有数据如果列表中存在打开应用则给该字段赋值true,不存在打开应用则赋值false,新增数据默认关闭。
 */
class UpgradeMigration20To21(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 20-21: add appListEnable to WatchConfigEntity with value from appList")
        // Reads only the two columns the flag depends on; an empty table leaves the map empty and
        // no UPDATE runs.
        val cursor = db.query(
            "SELECT mac, appList FROM WatchConfigEntity"
        )
        // Keyed by mac, the primary key, so each row gets one entry.
        val appListEnableMap = mutableMapOf<String, Boolean>()
        if (cursor.moveToFirst()) {
            do {
                val mac = cursor.getString(cursor.getColumnIndexOrThrow("mac"))
                val appListString = cursor.getString(cursor.getColumnIndexOrThrow("appList"))

                // True when at least one parsed entry has enable set: entries with enable false
                // and enable true give true, an empty list gives false.
                val hasEnabledApp = try {
                    val appList = NotificationAppConvert().stringToObject(appListString)
                    appList.any { it.enable }
                } catch (_: Exception) {
                    // Any Exception from parsing, such as malformed stored text, yields false
                    // instead of failing the whole migration.
                    false
                }

                appListEnableMap[mac] = hasEnabledApp
            } while (cursor.moveToNext())
        }
        cursor.close()

        // 第二步：创建新表并迁移数据
        db.execSQL(
            """
                                CREATE TABLE IF NOT EXISTS `WatchConfigEntity_new` (
                                    `mac` TEXT NOT NULL PRIMARY KEY,
                                    `callIn` INTEGER NOT NULL,
                                    `reject` INTEGER NOT NULL,
                                    `appListEnable` INTEGER NOT NULL DEFAULT 0,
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
                            """
        )

        // Copies the fourteen old columns by name and writes 0 for appListEnable, so a row left
        // untouched by the updates below stays off.
        db.execSQL(
            """
                                INSERT INTO `WatchConfigEntity_new` (
                                    mac, callIn, reject, appListEnable, appList, zenMode, mirrorZen, zenImmediately, zenTiming,
                                    zenFromTimeHour, zenFromTimeMinute, zenToTimeHour, zenToTimeMinute, zenDisableTime, closeTimingDisableTime
                                )
                                SELECT mac, callIn, reject, 0, appList, zenMode, mirrorZen, zenImmediately, zenTiming,
                                       zenFromTimeHour, zenFromTimeMinute, zenToTimeHour, zenToTimeMinute, zenDisableTime, closeTimingDisableTime
                                FROM WatchConfigEntity
                            """
        )

        // One UPDATE per collected mac with bound arguments; true is stored as 1 and false as 0,
        // since the column is INTEGER.
        appListEnableMap.forEach { (mac, appListEnable) ->
            db.execSQL(
                "UPDATE WatchConfigEntity_new SET appListEnable = ? WHERE mac = ?",
                arrayOf(if (appListEnable) 1 else 0, mac)
            )
        }

        // The drop must come before the rename because the target name must be free.
        db.execSQL("DROP TABLE IF EXISTS `WatchConfigEntity`")
        db.execSQL("ALTER TABLE `WatchConfigEntity_new` RENAME TO `WatchConfigEntity`")
    }
}
