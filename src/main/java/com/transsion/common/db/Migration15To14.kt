/*
 * Downgrades from 15 to 14 by dropping the heart rate, blood oxygen and tag tables with all their
 * rows. Nothing is rebuilt, and a missing table makes DROP throw.
 */
package com.transsion.common.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil
import androidx.room.migration.Migration

/**
 *
 *版本回退
 */
class Migration15To14(oldVersion: Int, newVersion: Int) : Migration(oldVersion, newVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        LogUtil.logDebug("migrate 15-14")
        db.execSQL("DROP TABLE `PhoneHeartRateEntity`")
        db.execSQL("DROP TABLE `PhoneBloodOxygenEntity`")
        db.execSQL("DROP TABLE `HeartBloodTagEntity`")
    }
}
