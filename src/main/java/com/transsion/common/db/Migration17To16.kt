/*
 * Downgrades from 17 to 16 in two steps. It drops AiWatchHistoryEntity, then rebuilds StepEntity
 * through a scratch table named temp, keeping time and step for each row. Errors in the rebuild
 * are logged and not rethrown.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

class Migration17To16(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 17-16")
        db.execSQL("DROP TABLE IF EXISTS `AiWatchHistoryEntity`")
        runCatching {
            db.execSQL("CREATE TABLE 'temp' as select * from `StepEntity`")
            db.execSQL("DROP TABLE `StepEntity`")

            db.execSQL("CREATE TABLE IF NOT EXISTS `StepEntity` (`time` INTEGER NOT NULL, `step` INTEGER NOT NULL, `stepSource` INTEGER NOT NULL DEFAULT 3, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))")
            // stepSource and openId are not copied, so every row gets 3 and an empty string. For
            // example, a row with stepSource 1 comes back with 3.
            db.execSQL("INSERT INTO `StepEntity` (time, step, stepSource, openId) SELECT time, step, 3 as stepSource, '' as openId FROM 'temp'")
            db.execSQL("DROP TABLE 'temp'")
        }.onFailure {
            com.caltenex.ble.conn.cache.CacheLogger.logConcatenatedMessage("downgrade 17-16 error = ", it.message, LogUtil)
        }
    }
}
