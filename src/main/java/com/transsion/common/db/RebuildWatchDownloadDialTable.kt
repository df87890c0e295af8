package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import n1.b_2

/**
 * Rebuilds WatchDownloadDialEntity by copying its rows through a 'temp' table, since the new
 * column set cannot be reached by ALTER TABLE alone.
 */
class RebuildWatchDownloadDialTable (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        // runCatching absorbs any exception, so a failing statement stops the remaining ones
        // without the error leaving this method.
        runCatching {
            // CREATE TABLE AS keeps the rows but no primary key or NOT NULL constraints, so 'temp'
            // is only a holding copy.
            database.m(
                "CREATE TABLE 'temp' as select * from `WatchDownloadDialEntity`"
            )
            database.m(
                "DROP TABLE  `WatchDownloadDialEntity` "
            )

            database.m(
                (
                        "CREATE TABLE  `WatchDownloadDialEntity` (" +
                                "`dialStoreId` INTEGER PRIMARY KEY NOT NULL, " +
                                "`pid` TEXT NOT NULL, " +
                                "`nickname` TEXT, " +
                                "`des` TEXT, " +
                                "`brand` TEXT, " +
                                "`thumbnail` TEXT NOT NULL, " +
                                "`fileAddress` TEXT, " +
                                "`fileName` TEXT NOT NULL, " +
                                "`enabled` INTEGER, " +
                                "`country` TEXT, " +
                                "`styleName` TEXT NOT NULL, " +
                                "`nativePath` TEXT NOT NULL," +
                                "`downloadTime` INTEGER NOT NULL)"
                        )
            )

            // Columns are named on both sides, so the copy does not depend on column order in
            // 'temp'.
            database.m(
                (
                        "INSERT INTO `WatchDownloadDialEntity` (dialStoreId, pid, nickname, des, " +
                                "brand, thumbnail, fileAddress, enabled, country, styleName, nativePath) " +
                                "SELECT dialStoreId, pid, nickname, des, brand, thumbnail, " +
                                "fileAddress, enabled, country, styleName, nativePath FROM 'temp'"
                        )
            )

            // 'temp' is dropped last so the name is free for later rebuild migrations that use it.
            database.m(
                "DROP TABLE  `temp` "
            )
        }
    }
}
