/*
 * Removes averagePace and maxPace from WatchSportListEntity by a copy-and-swap rebuild: a _temp
 * table is created with the kept columns, every row is copied into it, the original is dropped and
 * the copy is renamed over it. The four statements must run in this order: the copy must finish
 * before the drop or the rows are lost, and the name must be free before the rename. No error is
 * caught here, so any SQL failure propagates out of migrate and the migration fails.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil

class Downgrade23To22(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 23-22: remove averagePace and maxPace from WatchSportListEntity")
        // The temp schema lists every column except averagePace and maxPace, keyed by startTime.
        // With IF NOT EXISTS, an existing WatchSportListEntity_temp is reused with its own schema
        // and rows, and a copied row whose startTime matches one of those rows fails the INSERT on
        // the primary key.
        database.execSQL(
            """
                                CREATE TABLE IF NOT EXISTS `WatchSportListEntity_temp` (
                                    `startTime` INTEGER NOT NULL,
                                    `gap` INTEGER NOT NULL,
                                    `endTime` INTEGER NOT NULL,
                                    `validTime` INTEGER NOT NULL,
                                    `type` INTEGER NOT NULL,
                                    `steps` INTEGER NOT NULL,
                                    `distance` INTEGER NOT NULL,
                                    `calories` INTEGER NOT NULL,
                                    `heartRateList` TEXT,
                                    `mac` TEXT NOT NULL,
                                    `deviceName` TEXT,
                                    `oneKmRecords` TEXT,
                                    `gpsTrackers` TEXT,
                                    `maxHeartRate` INTEGER,
                                    `averageHeartRate` INTEGER,
                                    `maxSpeed` INTEGER,
                                    `averageSpeed` INTEGER,
                                    `maxAltitude` INTEGER,
                                    `averageAltitude` INTEGER,
                                    `maxStepFrequency` INTEGER,
                                    `averageStepFrequency` INTEGER,
                                    `averageStride` INTEGER,
                                    `maxStride` INTEGER,
                                    `averageGroundContactTime` INTEGER,
                                    `maxGroundContactTime` INTEGER,
                                    `averageVerticalOscillation` INTEGER,
                                    `maxVerticalOscillation` INTEGER,
                                    `averageVerticalRatio` INTEGER,
                                    `maxVerticalRatio` INTEGER,
                                    `averagePower` INTEGER,
                                    `maxPower` INTEGER,
                                    `averageCadence` INTEGER,
                                    `maxCadence` INTEGER,
                                    `totalAscent` INTEGER,
                                    `totalDescent` INTEGER,
                                    `totalTrainingEffect` INTEGER,
                                    PRIMARY KEY(`startTime`)
                                )
                            """
        )
        // INSERT ... SELECT pairs columns by position, so both lists must stay in the same order
        // and length. Only the listed columns survive: a row with averagePace 360 arrives with no
        // pace columns, and a later run of Upgrade23To24 re-adds them as null. The SELECT fails
        // with "no such column" if the source lacks a listed column, and a null in a NOT NULL
        // column such as mac fails the insert.
        database.execSQL(
            """
                                INSERT INTO `WatchSportListEntity_temp` (
                                    startTime, gap, endTime, validTime, type, steps, distance, calories, heartRateList, 
                                    mac, deviceName, oneKmRecords, gpsTrackers, maxHeartRate, averageHeartRate, 
                                    maxSpeed, averageSpeed, maxAltitude, averageAltitude, maxStepFrequency, 
                                    averageStepFrequency, averageStride, maxStride, averageGroundContactTime, 
                                    maxGroundContactTime, averageVerticalOscillation, maxVerticalOscillation, 
                                    averageVerticalRatio, maxVerticalRatio, averagePower, maxPower, averageCadence, 
                                    maxCadence, totalAscent, totalDescent, totalTrainingEffect
                                )
                                SELECT startTime, gap, endTime, validTime, type, steps, distance, calories, heartRateList, 
                                    mac, deviceName, oneKmRecords, gpsTrackers, maxHeartRate, averageHeartRate, 
                                    maxSpeed, averageSpeed, maxAltitude, averageAltitude, maxStepFrequency, 
                                    averageStepFrequency, averageStride, maxStride, averageGroundContactTime, 
                                    maxGroundContactTime, averageVerticalOscillation, maxVerticalOscillation, 
                                    averageVerticalRatio, maxVerticalRatio, averagePower, maxPower, averageCadence, 
                                    maxCadence, totalAscent, totalDescent, totalTrainingEffect
                                FROM WatchSportListEntity
                            """
        )
        // Dropped only after the copy above, so at this point the rows live solely in the _temp
        // table.
        database.execSQL("DROP TABLE IF EXISTS `WatchSportListEntity`")
        // Renaming restores the WatchSportListEntity name, so later queries and Room's schema
        // check find the table under its usual name.
        database.execSQL("ALTER TABLE `WatchSportListEntity_temp` RENAME TO `WatchSportListEntity`")
    }
}
