/*
 * Rebuilds WatchDownloadDialEntity through a temp table, all in one runCatching block, into a
 * schema that has no fileName column and adds downloadNum, createTime, updateTime and assetsPath.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RebuildWatchDownloadDialV2(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // An error at any step is rethrown, the remaining steps are skipped, and the migration fails.
        runCatching {
            // Clears any existing temp table first, so the CREATE below does not fail on the name.
            database.execSQL("DROP TABLE IF EXISTS `temp`")
            database.execSQL("CREATE TABLE 'temp' as select * from `WatchDownloadDialEntity`")
            database.execSQL("DROP TABLE  `WatchDownloadDialEntity` ")
            // downloadNum, createTime, updateTime and assetsPath are nullable, which lets the copy
            // below leave them unset.
            database.execSQL("CREATE TABLE  `WatchDownloadDialEntity`" +
                    " (`dialStoreId` INTEGER PRIMARY KEY NOT NULL, `pid` TEXT NOT NULL," +
                    " `nickname` TEXT, `des` TEXT, `brand` TEXT, `thumbnail` TEXT NOT NULL," +
                    " `fileAddress` TEXT, " +
                    " `enabled` INTEGER, `country` TEXT, `styleName` TEXT NOT NULL, " +
                    "`nativePath` TEXT NOT NULL, `downloadNum` INTEGER, `createTime` TEXT," +
                    " `updateTime` TEXT, `assetsPath` TEXT)")
            // fileName is neither listed nor in the new schema, so its values are lost; each
            // copied row gets null in the four added columns.
            database.execSQL(
                "INSERT INTO `WatchDownloadDialEntity` (dialStoreId, pid, nickname, des, brand, thumbnail, fileAddress, enabled, country, styleName, nativePath) " +
                        "SELECT dialStoreId, pid, nickname, des, brand, thumbnail, fileAddress, enabled, country, styleName, nativePath FROM 'temp'"
            )
            database.execSQL("DROP TABLE  `temp` ")
        }.getOrThrow()
    }
}
