/*
 * Moves the phone heart rate table, the blood oxygen table and the heart/blood tag table to the
 * version 15 layout, then adds two flag columns to DataEntity. Each data table is rebuilt through
 * a Temp table only when its probes show the old layout. The tag table is always rebuilt. A
 * rebuild copies rows into Temp, drops the original and renames Temp back. A failure anywhere in
 * that block goes to a rollback that leaves the tables in the new layout. The DataEntity columns
 * are added afterwards in either case, and errors that escape both steps are logged and not
 * rethrown.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class Migration14To15(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 14-15")
        kotlin.runCatching {
            // Inner block: all table rebuilds live here, so one failure goes to the rollback in
            // onFailure and not to the outer handler.
            kotlin.runCatching {
                //创建HeartBloodTagEntityTemp表
                db.execSQL("CREATE TABLE IF NOT EXISTS HeartBloodTagEntityTemp (tagName TEXT NOT NULL,tagType INTEGER PRIMARY KEY NOT NULL)")
                LogUtil.logInfo("Migration, create HeartBloodTagEntityTemp table")
                // True means the heart rate table still stores its reading in a column named
                // heartRate, which must be copied into the new value column.
                val isExistHeartRateColumn =
                    HealthDataBase.hasColumn(db, "PhoneHeartRateEntity", "heartRate")
                val isExistBloodOxygenColumn =
                    HealthDataBase.hasColumn(db, "PhoneBloodOxygenEntity", "bloodOxygen")
                LogUtil.logInfo("Migration(14, 15), isExistHeartRateColumn = $isExistHeartRateColumn")
                LogUtil.logInfo("Migration(14, 15), isExistBloodOxygenColumn = $isExistBloodOxygenColumn")
                // False means deviceName is declared NOT NULL here, and that alone sends the table
                // to a rebuild so the constraint is dropped.
                val isHeatDeviceNameNullable =
                    HealthDataBase.isDeviceNameNullable(db, "PhoneHeartRateEntity")
                // Despite its name, this holds the same isDeviceNameNullable result as above: true
                // means deviceName is nullable, and false triggers the rebuild.
                val isBloodDeviceNameIsNotNull =
                    HealthDataBase.isDeviceNameNullable(db, "PhoneBloodOxygenEntity")
                LogUtil.logInfo(
                    "Migration(14, 15), heatDeviceNameNullable = $isHeatDeviceNameNullable",
                )
                LogUtil.logInfo(
                    "Migration(14, 15), bloodDeviceNameIsNotNull = $isBloodDeviceNameIsNotNull",
                )
                // Example: if heartRate is present, the copy moves it into value; if the column is
                // already value but deviceName is NOT NULL, the copy keeps value and only the
                // constraint changes. If the column is value and deviceName is nullable, the table
                // is left as it is.
                if (isExistHeartRateColumn || !isHeatDeviceNameNullable) {
                    //如果deviceName是not null，也需要进行迁移
                    db.execSQL("CREATE TABLE IF NOT EXISTS PhoneHeartRateEntityTemp (time INTEGER PRIMARY KEY NOT NULL,value INTEGER NOT NULL,complete INTEGER NOT NULL,deviceName TEXT,tagType INTEGER NOT NULL )")
                    LogUtil.logInfo("Migration, create PhoneHeartRateEntityTemp table")
                    // Only the SELECT side changes with the layout; the INSERT always targets
                    // value.
                    if (isExistHeartRateColumn) {
                        db.execSQL("INSERT INTO PhoneHeartRateEntityTemp (time, value, complete, deviceName, tagType) SELECT time, heartRate, complete, deviceName, tagType FROM PhoneHeartRateEntity")
                    } else {
                        db.execSQL("INSERT INTO PhoneHeartRateEntityTemp (time, value, complete, deviceName, tagType) SELECT time, value, complete, deviceName, tagType FROM PhoneHeartRateEntity")
                    }
                    // The drop must come before the rename, because the rename fails while a table
                    // with the target name exists.
                    db.execSQL("DROP TABLE `PhoneHeartRateEntity`")
                    LogUtil.logInfo("Migration, drop PhoneHeartRateEntity table")
                    db.execSQL("ALTER TABLE `PhoneHeartRateEntityTemp` RENAME TO `PhoneHeartRateEntity`")
                    LogUtil.logInfo("Migration, rename PhoneHeartRateEntityTemp to PhoneHeartRateEntity")
                }
                // Same decision and rebuild as for heart rate, applied to blood oxygen.
                if (isExistBloodOxygenColumn || !isBloodDeviceNameIsNotNull) {
                    //如果deviceName是not null，也需要进行迁移
                    db.execSQL("CREATE TABLE IF NOT EXISTS PhoneBloodOxygenEntityTemp (time INTEGER PRIMARY KEY NOT NULL,value INTEGER NOT NULL,complete INTEGER NOT NULL,deviceName TEXT,tagType INTEGER NOT NULL )")
                    LogUtil.logInfo("Migration, create PhoneBloodOxygenEntityTemp table")
                    if (isExistBloodOxygenColumn) {
                        db.execSQL("INSERT INTO PhoneBloodOxygenEntityTemp (time, value, complete, deviceName, tagType) SELECT time, bloodOxygen, complete, deviceName, tagType FROM PhoneBloodOxygenEntity")
                    } else {
                        db.execSQL("INSERT INTO PhoneBloodOxygenEntityTemp (time, value, complete, deviceName, tagType) SELECT time, value, complete, deviceName, tagType FROM PhoneBloodOxygenEntity")
                    }
                    db.execSQL("DROP TABLE `PhoneBloodOxygenEntity`")
                    LogUtil.logInfo("Migration, drop PhoneBloodOxygenEntity table")
                    db.execSQL("ALTER TABLE `PhoneBloodOxygenEntityTemp` RENAME TO PhoneBloodOxygenEntity")
                    LogUtil.logInfo("Migration, rename PhoneBloodOxygenEntityTemp to PhoneBloodOxygenEntity")
                }
                //更新HeartBloodTagEntityTemp表
                db.execSQL("INSERT INTO HeartBloodTagEntityTemp (tagName, tagType) SELECT tagName, tagType FROM HeartBloodTagEntity")
                //删除旧表，重命名新表为原先的名称
                db.execSQL("DROP TABLE HeartBloodTagEntity")
                // Between this drop and the rename below, the tag data exists only under the Temp
                // name. A failure here leaves it to the rollback to rebuild the table.
                LogUtil.logInfo("Migration, drop HeartBloodTagEntity table")
                db.execSQL("ALTER TABLE HeartBloodTagEntityTemp RENAME TO HeartBloodTagEntity")
                LogUtil.logInfo("Migration, rename HeartBloodTagEntityTemp to HeartBloodTagEntity")
            }.onFailure {
                // Rollback drops all three tables and recreates them empty in the version 15
                // shape. Their rows are not kept. The DROPs use IF EXISTS, so a table already
                // dropped above does not stop the rollback.
                LogUtil.logError("Migration,Copy PhoneHeartRateEntityTemp、PhoneBloodOxygenEntityTemp、HeartBloodTagEntityTemp Error")
                //回退到最初状态
                db.execSQL("DROP TABLE IF EXISTS `PhoneHeartRateEntity`")
                LogUtil.logInfo("Migration, drop PhoneHeartRateEntity table")
                db.execSQL("DROP TABLE IF EXISTS `PhoneBloodOxygenEntity`")
                LogUtil.logInfo("Migration, drop PhoneBloodOxygenEntity table")
                db.execSQL("DROP TABLE IF EXISTS HeartBloodTagEntity")
                LogUtil.logInfo("Migration, drop HeartBloodTagEntity table")
                // The tables are created under Temp names and then renamed, as on the success
                // path, so both paths end with the same column definitions.
                db.execSQL("CREATE TABLE IF NOT EXISTS PhoneHeartRateEntityTemp (time INTEGER PRIMARY KEY NOT NULL,value INTEGER NOT NULL,complete INTEGER NOT NULL,deviceName TEXT,tagType INTEGER NOT NULL )")
                db.execSQL("CREATE TABLE IF NOT EXISTS PhoneBloodOxygenEntityTemp (time INTEGER PRIMARY KEY NOT NULL,value INTEGER NOT NULL,complete INTEGER NOT NULL,deviceName TEXT,tagType INTEGER NOT NULL )")
                db.execSQL("CREATE TABLE IF NOT EXISTS HeartBloodTagEntityTemp (tagName TEXT NOT NULL,tagType INTEGER PRIMARY KEY NOT NULL)")
                db.execSQL("ALTER TABLE `PhoneHeartRateEntityTemp` RENAME TO `PhoneHeartRateEntity`")
                LogUtil.logInfo("Migration, rename PhoneHeartRateEntityTemp to PhoneHeartRateEntity")
                db.execSQL("ALTER TABLE `PhoneBloodOxygenEntityTemp` RENAME TO PhoneBloodOxygenEntity")
                LogUtil.logInfo("Migration, rename PhoneBloodOxygenEntityTemp to PhoneBloodOxygenEntity")
                db.execSQL("ALTER TABLE HeartBloodTagEntityTemp RENAME TO HeartBloodTagEntity")
                LogUtil.logInfo("Migration, rename HeartBloodTagEntityTemp to HeartBloodTagEntity")
            }
            //        添加新字段
            val isExistHeartRate = HealthDataBase.hasColumn(db, "DataEntity", "hasPhoneHeartRate")
            LogUtil.logInfo("Migration(14, 15), isExistHeartRate = $isExistHeartRate")
            // Runs after the inner block whether it succeeded or rolled back. The probe stops a
            // rerun from adding the column twice, and existing rows get 0 from DEFAULT 0.
            if (!isExistHeartRate) {
                db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneHeartRate INTEGER NOT NULL DEFAULT 0")
            }
            val isExistBloodOxygen =
                HealthDataBase.hasColumn(db, "DataEntity", "hasPhoneBloodOxygen")
            LogUtil.logInfo("Migration(14, 15), isExistBloodOxygen = $isExistBloodOxygen")
            // Same probe-then-add step for the blood oxygen flag.
            if (!isExistBloodOxygen) {
                db.execSQL("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneBloodOxygen INTEGER NOT NULL DEFAULT 0")
            }
        }.onFailure {
            // Reached only by failures outside the inner block, such as a failed DataEntity ALTER
            // or a failure inside the rollback itself. The message is logged and migrate returns
            // normally.
            com.caltenex.ble.conn.cache.CacheLogger.logConcatenatedMessage("Migration, error = ", it.message, LogUtil)
        }
    }
}
