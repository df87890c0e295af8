/*
 * Rebuilds WatchDownloadDialEntity through temp with downloadNum, createTime, updateTime and
 * assetsPath columns. Any other column of the old table, such as aodFileAddress if present, is
 * lost with temp. No statement is caught, so the first failure throws out of migrate.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class RebuildWatchDownloadDialTableWithAssets (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 12-11")
            // temp gets the rows and column names but no primary key or NOT NULL rules.
            database.execSQL(
                "create table 'temp' as select * from `WatchDownloadDialEntity`"
            )

            database.execSQL(
                "DROP TABLE `WatchDownloadDialEntity`"
            )

            // dialStoreId INTEGER PRIMARY KEY makes it the SQLite rowid, so there is one dial per
            // store id. pid, thumbnail, styleName and nativePath must be non-null in every copied
            // row.
            database.execSQL(
                (
                        "CREATE TABLE  `WatchDownloadDialEntity` (" +
                                "`dialStoreId` INTEGER PRIMARY KEY NOT NULL, " +
                                "`pid` TEXT NOT NULL, " +
                                "`nickname` TEXT, " +
                                "`des` TEXT, " +
                                "`brand` TEXT, " +
                                "`thumbnail` TEXT NOT NULL, " +
                                "`fileAddress` TEXT, " +
                                " `enabled` INTEGER, " +
                                "`country` TEXT, " +
                                "`styleName` TEXT NOT NULL, " +
                                "`nativePath` TEXT NOT NULL, " +
                                "`downloadNum` INTEGER, " +
                                "`createTime` TEXT, " +
                                "`updateTime` TEXT, " +
                                "`assetsPath` TEXT)"
                        )
            )

            // The SELECT names downloadNum, createTime, updateTime and assetsPath, so temp must
            // have them or SQLite reports no such column.
            database.execSQL(
                (
                        "INSERT INTO `WatchDownloadDialEntity` (dialStoreId, pid, nickname, des, " +
                                "brand, thumbnail, fileAddress, enabled, country, styleName, nativePath, " +
                                "downloadNum, createTime, updateTime, assetsPath) " +
                                "SELECT dialStoreId, pid, nickname, des, brand, thumbnail, " +
                                "fileAddress, enabled, country, styleName, nativePath, " +
                                "downloadNum, createTime, updateTime, assetsPath FROM 'temp'"
                        )
            )

            // temp is removed after the copy so that other rebuilds can create it again.
            database.execSQL(
                "DROP TABLE  `temp` "
            )

    }
}
