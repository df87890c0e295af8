/*
 * Upgrades from 21 to 22 by creating WatchNapListEntity and adding a hasWatchNapSleep flag to
 * DataEntity that reads 0 for existing rows.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

//数据库表新增字段和新增表
class UpgradeMigration21To22(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {
            //新增WatchNapListEntity表
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `WatchNapListEntity` " +
                        "(`time` INTEGER PRIMARY KEY NOT NULL, `napList` TEXT NOT NULL," +
                        " `mac` TEXT NOT NULL, `complete` INTEGER NOT NULL, " +
                        "`openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '')"
            )

            // Skips the ALTER when the column already exists, where it would fail as a duplicate
            // column; DowngradeMigration22To21 removes this column again.
            if (!HealthDataBase.hasColumn(db, "DataEntity", "hasWatchNapSleep")) {
                db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN `hasWatchNapSleep` INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
