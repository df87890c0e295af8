/*
 * Creates the HeartBloodTagEntity, PhoneHeartRateEntity and PhoneBloodOxygenEntity tables and adds
 * the hasPhoneHeartRate and hasPhoneBloodOxygen flags to DataEntity, each flag only when
 * HealthDataBase.hasColumn reports it missing. All statements run inside one runCatching whose
 * Result is discarded, so the first exception skips every later statement and migrate still
 * returns normally.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class CreateHeartRateAndBloodOxygenTables (startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 13-14")
        runCatching {
            // tagType is the key, so each tag type has one name. The reading tables' tagType
            // columns declare no REFERENCES, so SQLite does not check them against this table.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `HeartBloodTagEntity` " +
                        "(`tagType` INTEGER PRIMARY KEY NOT NULL, " +
                        "`tagName` TEXT NOT NULL)"
            )
            // Keyed by time, so there is one heart-rate reading per time value; the blood-oxygen
            // table below has the same shape.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `PhoneHeartRateEntity` " +
                        "(`time` INTEGER PRIMARY KEY NOT NULL, " +
                        "`value` INTEGER NOT NULL, " +
                        "`complete` INTEGER NOT NULL," +
                        "`deviceName` TEXT," +
                        "`tagType` INTEGER NOT NULL)"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `PhoneBloodOxygenEntity` " +
                        "(`time` INTEGER PRIMARY KEY NOT NULL, " +
                        "`value` INTEGER NOT NULL," +
                        "`complete` INTEGER  NOT NULL," +
                        "`deviceName` TEXT," +
                        "`tagType` INTEGER NOT NULL)"
            )

            // 向 DataEntity 增加新字段: hasPhoneHeartRate
            val isExistHeartRate =
                HealthDataBase.hasColumn(database, "DataEntity", "hasPhoneHeartRate")
            LogUtil.logInfo("Migration(13, 14), isExistHeartRate = $isExistHeartRate")
            // NOT NULL with DEFAULT 0 lets SQLite add the column to existing rows, which then read
            // 0.
            if (!isExistHeartRate) {
                database.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneHeartRate INTEGER NOT NULL DEFAULT 0")
            }
            // 向 DataEntity 增加新字段: hasPhoneBloodOxygen
            val isExistBloodOxygen =
                HealthDataBase.hasColumn(database, "DataEntity", "hasPhoneBloodOxygen")
            LogUtil.logInfo("Migration(13, 14), isExistBloodOxygen = $isExistBloodOxygen")
            if (!isExistBloodOxygen) {
                database.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneBloodOxygen INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
