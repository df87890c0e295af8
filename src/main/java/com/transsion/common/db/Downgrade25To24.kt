/*
 * Leaves schema and data unchanged and only writes a debug log, so this step between the given
 * versions alters nothing.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil

class Downgrade25To24(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 25-24: no-op")
    }
}
