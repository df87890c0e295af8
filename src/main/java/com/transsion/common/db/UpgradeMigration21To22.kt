package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import n1.b_2

//数据库表新增字段和新增表
class UpgradeMigration21To22(startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {
        /**
         * IF NOT EXISTS and the column check make this safe to run on a database that already has
         * either change.
         */
        override fun a(db: FrameworkSQLiteDatabase) {
            //新增WatchNapListEntity表
            db.m(
                "CREATE TABLE IF NOT EXISTS `WatchNapListEntity` " +
                        "(`time` INTEGER PRIMARY KEY NOT NULL, `napList` TEXT NOT NULL," +
                        " `mac` TEXT NOT NULL, `complete` INTEGER NOT NULL, " +
                        "`openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '')"
            )

            // NOT NULL needs DEFAULT 0 so existing DataEntity rows can get a value.
            if (!HealthDataBase.hasColumn(db, "DataEntity", "hasWatchNapSleep")) {
                db.m("ALTER TABLE `DataEntity` ADD COLUMN `hasWatchNapSleep` INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
