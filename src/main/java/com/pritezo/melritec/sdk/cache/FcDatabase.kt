/*
 * Declares a Room database at version 1 over four entity tables: steps, sleep, heart rate and
 * oxygen. It exposes one DAO accessor per table. FcDatabase_Impl supplies those accessors and sets
 * up the tables.
 */
package com.pritezo.melritec.sdk.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import sleep.SleepQuery
import sleep.FcHeartRateEntity
import sleep.FcOxygenEntity
import sleep.FcSleepEntity
import sleep.FcStepEntity
import sleep.HeartRateDao
import sleep.OxygenDao
import sleep.StepDao

@Database(
    entities = [FcStepEntity::class, FcSleepEntity::class, FcHeartRateEntity::class, FcOxygenEntity::class],
    version = 1
)
abstract class FcDatabase : RoomDatabase() {
    abstract fun getStepDao(): StepDao
    abstract fun getDataDao(): SleepQuery
    abstract fun getHeartRateDao(): HeartRateDao
    abstract fun getOxygenDao(): OxygenDao
}
