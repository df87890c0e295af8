package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

class Migration15To16(oldVersion: Int, newVersion: Int) : b_2(oldVersion, newVersion) {
    override fun a(db: FrameworkSQLiteDatabase) {
        // Failures are swallowed without logging. For example, ADD COLUMN throws when a column
        // already exists, and the rest is then skipped.
        kotlin.runCatching {
            LogUtil.logDebug("migrate 15-16")
            db.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN dialType INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `WatchDownloadDialEntity` ADD COLUMN id INTEGER NOT NULL DEFAULT 0")
        }
    }
}
