package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

/**
 * This class is used to downgrade version from 19 to 18,
 * it only logs the downgrade.
 */
class DowngradeMigration18From19(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    /**
     * No schema change is made; Room records version 18 once this returns.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("downgrade 19-18")
    }

}
