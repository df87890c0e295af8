/*
 * Downgrades WatchDownloadDialEntity from 16 to 15 by rebuilding it without the dialType and id
 * columns. Rows are copied to a scratch table named temp, the original is dropped and recreated,
 * and only the listed columns are copied back. There is no error handling, so any failure reaches
 * the caller.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class Migration16To15(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 16-15")
        // CREATE TABLE AS keeps the data and column names but not keys or NOT NULL constraints.
        // That is why the real table is recreated from a full definition below.
        db.execSQL("CREATE TABLE 'temp' as select * from `WatchDownloadDialEntity`")
        db.execSQL("DROP TABLE  `WatchDownloadDialEntity` ")
        db.execSQL("CREATE TABLE  `WatchDownloadDialEntity` (`dialStoreId` INTEGER PRIMARY KEY NOT NULL, `pid` TEXT NOT NULL, `nickname` TEXT, `des` TEXT, `brand` TEXT, `thumbnail` TEXT NOT NULL, `fileAddress` TEXT,  `enabled` INTEGER, `country` TEXT, `styleName` TEXT NOT NULL, `nativePath` TEXT NOT NULL, `downloadNum` INTEGER, `createTime` TEXT, `updateTime` TEXT, `assetsPath` TEXT, `aodFileAddress` TEXT)")
        // A row with null in pid, thumbnail, styleName or nativePath fails here, because the new
        // table declares those columns NOT NULL.
        db.execSQL("INSERT INTO `WatchDownloadDialEntity` (dialStoreId, pid, nickname, des, brand, thumbnail, fileAddress, enabled, country, styleName, nativePath, downloadNum, createTime, updateTime, assetsPath, aodFileAddress) SELECT dialStoreId, pid, nickname, des, brand, thumbnail, fileAddress, enabled, country, styleName, nativePath, downloadNum, createTime, updateTime, assetsPath, aodFileAddress FROM 'temp'")
        db.execSQL("DROP TABLE  `temp` ")
    }
}
