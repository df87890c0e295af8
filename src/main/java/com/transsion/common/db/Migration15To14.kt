package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.transsion.common.utils.LogUtil
import n1.b_2

/**
 *
 *版本回退
 */
class Migration15To14(oldVersion: Int, newVersion: Int) : b_2(oldVersion, newVersion) {
    override fun a(db: FrameworkSQLiteDatabase) {
        LogUtil.logDebug("migrate 15-14")
        // Downgrade removes the three tables added in version 15, and their rows are lost. The
        // DataEntity columns stay.
        db.execSQL("DROP TABLE `PhoneHeartRateEntity`")
        db.execSQL("DROP TABLE `PhoneBloodOxygenEntity`")
        db.execSQL("DROP TABLE `HeartBloodTagEntity`")
    }
}
