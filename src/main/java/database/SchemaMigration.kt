package database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class SchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    companion object {
        fun columnExists(
            database: SupportSQLiteDatabase,
            tableName: String,
            columnName: String,
        ): Boolean {
            val cursor = database.query("PRAGMA table_info(`$tableName`)")
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex("name")
                do {
                    if (cursor.getString(nameIndex).equals(columnName, true)) {
                        cursor.close()
                        return true
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
            return false
        }
    }

    /**
     * Text columns are added first, then integer flags, then the new tables. Every step either
     * checks the schema first or uses IF NOT EXISTS, so running it again does no harm.
     */
    @Suppress("SpellCheckingInspection")
    override fun migrate(database: SupportSQLiteDatabase) {
        val mapStrField = mapOf("MotionRecordEntity" to listOf("openId"),
            "StepEntity" to listOf("openId"),
            "WeightEntity" to listOf("openId"),
            "WatchStepListEntity" to listOf("openId", "did"),
            "WatchSportListEntity" to listOf("openId", "did"),
            "WatchHeartRateListEntity" to listOf("openId", "did"),
            "WatchSleepListEntity" to listOf("openId", "did"),
            "WatchBloodOxygenEntity" to listOf("openId", "did"),
            "DataEntity" to listOf("openId"),
            "DeviceHistoryEntity" to listOf("openId"),
            "DialUsedMappingEntity" to listOf("openId"),
            "ThreeCircleEntity" to listOf("openId"),
            "ThreeCircleGoalEntity" to listOf("openId"),
            "ExtraSportEntity" to listOf("openId"),
            "WholePlanEntity" to listOf("openId"),
            "MenstrualEntity" to listOf("openId"),
            "PhoneHeartRateEntity" to listOf("openId"),
            "PhoneBloodOxygenEntity" to listOf("openId"),
            "HeartBloodTagEntity" to listOf("openId"))
        mapStrField.forEach { map ->
            val tableName = map.key
            map.value.forEach {
                if (!columnExists(database,tableName,it)) {
                    // SQLite rejects a NOT NULL column added without a default, so existing rows
                    // get an empty string.
                    database.execSQL("ALTER TABLE `$tableName` ADD COLUMN `$it` TEXT NOT NULL DEFAULT ''")
                }
            }
        }

        mapOf("DataEntity" to listOf("hasWatchPressure","hasWatchHRV")).forEach { map ->
            val tableName = map.key
            map.value.forEach {
                if (!columnExists(database,tableName,it)) {
                    // Existing DataEntity rows get 0 for both flags, since SQLite requires a
                    // default here too.
                    database.execSQL("ALTER TABLE `$tableName` ADD COLUMN `$it` INTEGER NOT NULL default 0")
                }
            }
        }

        // 添加了新的数据表
        database.execSQL("CREATE TABLE IF NOT EXISTS `WatchHrvEntity`(date INTEGER PRIMARY KEY NOT NUll,intervalTime INTEGER NOT NULL DEFAULT 0,hrvList TEXT NOT NULL DEFAULT '',complete INTEGER NOT NULL DEFAULT 0,openId TEXT NOT NULL DEFAULT '',did TEXT NOT NULL DEFAULT '')")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WatchPressureEntity`(date INTEGER PRIMARY KEY NOT NUll,intervalTime INTEGER NOT NULL DEFAULT 0,pressureList TEXT NOT NULL DEFAULT '',complete INTEGER NOT NULL DEFAULT 0,openId TEXT NOT NULL DEFAULT '',did TEXT NOT NULL DEFAULT '')")
    }
}
