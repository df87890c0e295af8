package com.transsion.common.db

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import n1.b_2

class AddHasPhoneSportFlagColumn (startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(database: FrameworkSQLiteDatabase) {
        // There is no existence check, so this throws if the column is already present.
        database.m("ALTER TABLE `DataEntity` ADD COLUMN hasPhoneSportFlag  INTEGER NOT NULL default 0")
        database.m("UPDATE `DataEntity` set hasPhoneSportFlag = 0")
    }
}
