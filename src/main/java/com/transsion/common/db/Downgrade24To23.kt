/*
 * Changes no tables and only logs a debug line, giving Room a migration step between the given
 * versions that leaves the schema untouched.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil

class Downgrade24To23(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 24-23: no-op")
    }
}
