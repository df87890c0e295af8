/*
 * Upgrades the schema from 19 to 20 by creating PhoneHrvEntity and PhonePressureEntity with the
 * same six-column layout and adding the hasPhoneHrv and hasPhonePressure flags to DataEntity. Each
 * step checks before it acts, so a database where part of this already exists passes through
 * without error.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class UpgradeMigration19To20(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 19-20")
        // runCatching logs any exception from this block and rethrows it, so a failing statement
        // fails the migration.
        runCatching {
            // IF NOT EXISTS makes each create a no-op when the table is already there; deviceName
            // is the only nullable column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneHrvEntity` (`time` INTEGER PRIMARY KEY NOT NULL, `value` INTEGER NOT NULL, `complete` INTEGER NOT NULL,`deviceName` TEXT,`tagType` INTEGER NOT NULL,`openId` TEXT NOT NULL DEFAULT '')")
            db.execSQL("CREATE TABLE IF NOT EXISTS `PhonePressureEntity` (`time` INTEGER PRIMARY KEY NOT NULL, `value` INTEGER NOT NULL, `complete` INTEGER NOT NULL,`deviceName` TEXT,`tagType` INTEGER NOT NULL,`openId` TEXT NOT NULL DEFAULT '')")
            //先判断DataEntity表是否存在该列，如果不存在就添加，如果已经存在就不再添加
            val isExistHrv = HealthDataBase.hasColumn(db, "DataEntity", "hasPhoneHrv")
            LogUtil.logInfo("Migration(19, 20), isExistHrv = $isExistHrv")
            // The check guards the ALTER, which SQLite rejects with a duplicate-column error if
            // the column is already present.
            if (!isExistHrv) {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given;
                // existing rows read 0.
                db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneHrv INTEGER NOT NULL DEFAULT 0")
            }
            val isExistPressure = HealthDataBase.hasColumn(db, "DataEntity", "hasPhonePressure")
            LogUtil.logInfo("Migration(19, 20), isExistPressure = $isExistPressure")
            if (!isExistPressure) {
                db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhonePressure INTEGER NOT NULL DEFAULT 0")
            }
        }.onFailure {
            LogUtil.logInfo("Migration(19, 20) failed: $it")
            throw it
        }
    }

}
