/*
 * Rebuilds StepEntity, keyed by time, with a required stepSource column, copying rows through
 * StepEntity_temp, but only when the hasColumn check finds stepSource missing; if it already
 * exists, nothing changes.
 */
package com.transsion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.transsion.common.utils.LogUtil

class Upgrade24To25(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtil.logDebug("upgrade 24-25: fix StepEntity missing stepSource column")
        // Any SQL error is logged and then rethrown, so the migration does not report success
        // when the rebuild stopped partway.
        runCatching {
            if (!HealthDataBase.hasColumn(database, "StepEntity", "stepSource")) {
                // Clears any existing StepEntity_temp, so the create below starts from an empty
                // table.
                database.execSQL("DROP TABLE IF EXISTS `StepEntity_temp`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `StepEntity_temp` (" +
                            "`time` INTEGER NOT NULL, " +
                            "`step` INTEGER NOT NULL, " +
                            "`openId` TEXT NOT NULL DEFAULT '', " +
                            "`stepSource` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`time`))"
                )

                // Branches on openId: when it is present it is copied, otherwise each row gets ''.
                // Either way every row gets stepSource 3, so a row (time 1000, step 500) without
                // openId becomes (1000, 500, '', 3).
                if (HealthDataBase.hasColumn(database, "StepEntity", "openId")) {
                    database.execSQL(
                        "INSERT INTO `StepEntity_temp` (time, step, openId, stepSource) " +
                                "SELECT time, step, openId, 3 as stepSource FROM `StepEntity`"
                    )
                } else {
                    database.execSQL(
                        "INSERT INTO `StepEntity_temp` (time, step, openId, stepSource) " +
                                "SELECT time, step, '' as openId, 3 as stepSource FROM `StepEntity`"
                    )
                }

                // The drop and rename run only after the copy; a duplicate time in the source
                // fails the INSERT first, so in that case the original table is not dropped.
                database.execSQL("DROP TABLE IF EXISTS `StepEntity`")
                database.execSQL("ALTER TABLE `StepEntity_temp` RENAME TO `StepEntity`")
            }
        }
        .onFailure { throwable ->
            LogUtil.logDebug("upgrade 24-25 StepEntity fix error = ${throwable.message}")
            throw throwable
        }
    }
}
