package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

/**
 * Rebuilds WatchDownloadDialEntity by copying its rows through a 'temp' table, since the new
 * column set cannot be reached by ALTER TABLE alone.
 */
class RebuildWatchDownloadDialTable (startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // runCatching captures any exception, so a failing statement stops the remaining ones
        // and getOrThrow rethrows the error from this method.
        runCatching {
            // CREATE TABLE AS keeps the rows but no primary key or NOT NULL constraints, so 'temp'
            // is only a holding copy.
            database.execSQL(
                "CREATE TABLE 'temp' as select * from `WatchDownloadDialEntity`"
            )
            database.execSQL(
                "DROP TABLE  `WatchDownloadDialEntity` "
            )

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
                                "`fileName` TEXT NOT NULL, " +
                                "`enabled` INTEGER, " +
                                "`country` TEXT, " +
                                "`styleName` TEXT NOT NULL, " +
                                "`nativePath` TEXT NOT NULL," +
                                "`downloadTime` INTEGER NOT NULL)"
                        )
            )

            // Columns are named on both sides, so the copy does not depend on column order in
            // 'temp'. 'temp' has no fileName or downloadTime, which are NOT NULL here, so they get
            // an empty name and 0.
            database.execSQL(
                (
                        "INSERT INTO `WatchDownloadDialEntity` (dialStoreId, pid, nickname, des, " +
                                "brand, thumbnail, fileAddress, enabled, country, styleName, nativePath, " +
                                "fileName, downloadTime) " +
                                "SELECT dialStoreId, pid, nickname, des, brand, thumbnail, " +
                                "fileAddress, enabled, country, styleName, nativePath, ?, ? FROM 'temp'"
                        ),
                arrayOf<Any?>("", 0)
            )

            // 'temp' is dropped last so the name is free for later rebuild migrations that use it.
            database.execSQL(
                "DROP TABLE  `temp` "
            )
        }.getOrThrow()
    }
}
