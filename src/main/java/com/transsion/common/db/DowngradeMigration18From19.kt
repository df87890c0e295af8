package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

/**
 * This class is used to downgrade version from 19 to 18,
 * it only logs the downgrade.
 */
class DowngradeMigration18From19(startVersion: Int, endVersion: Int) :
    b_2(startVersion, endVersion) {

    /**
     * No schema change is made; Room records version 18 once this returns.
     */
    override fun a(db: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("downgrade 19-18")
    }

}
