/*
 * Rebuilds WatchDownloadDialEntity to a fixed schema keyed by dialStoreId: rows are copied to a
 * table named temp, the original is dropped and recreated, the twelve listed columns are copied
 * back, and temp is dropped.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RebuildWatchDownloadDial(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // CREATE TABLE AS copies rows but not constraints or keys; it throws if a table named temp
        // already exists.
        database.execSQL("CREATE TABLE 'temp' AS SELECT * FROM `WatchDownloadDialEntity`")
        database.execSQL("DROP TABLE  `WatchDownloadDialEntity` ")
        database.execSQL("CREATE TABLE  `WatchDownloadDialEntity` " +
                "(`dialStoreId` INTEGER PRIMARY KEY NOT NULL, `pid` TEXT NOT NULL, " +
                "`nickname` TEXT, `des` TEXT, `brand` TEXT, `thumbnail` TEXT NOT NULL, " +
                "`fileAddress` TEXT, `fileName` TEXT NOT NULL, `enabled` INTEGER, " +
                "`country` TEXT, `styleName` TEXT NOT NULL, `nativePath` TEXT NOT NULL)")
        // Columns outside the list are discarded; a null in pid, thumbnail, fileName, styleName or
        // nativePath fails the insert.
        database.execSQL(
            "INSERT INTO `WatchDownloadDialEntity` (dialStoreId, pid, nickname, des, brand, " +
                    "thumbnail, fileAddress, fileName, enabled, country, styleName, nativePath) " +
                    "SELECT dialStoreId, pid, nickname, des, brand, thumbnail, fileAddress, " +
                    "fileName, enabled, country, styleName, nativePath FROM 'temp'"
        )
        database.execSQL("DROP TABLE  `temp` ")
    }
}
