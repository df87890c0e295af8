/*
 * Builds the app's Room database, stored under the name "HealthDataBase", each time this object is
 * called as a function. It uses the application context taken from HealthDataBase.context. It
 * turns on write-ahead logging and runs queries on a single-thread executor. It registers
 * migrations between neighbouring schema versions from 1 up to 25: upgrades for every step, and
 * downgrades for every step except 18 to 17. A downgrade with no usable path makes Room drop and
 * recreate the tables instead of failing. Queries are also allowed on the main thread.
 */
package com.transsion.common.db

import androidx.room.Room
import androidx.room.RoomDatabase
import database.SchemaMigration
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implementing () -> HealthDataBase lets this object be passed wherever a database factory
 * function is expected. It keeps no instance, so every call creates a new database object.
 */
object HealthDataBaseInstance : () -> HealthDataBase {
    override fun invoke(): HealthDataBase {
        // A new single-thread executor is made on each call, so all queries of one built database
        // run one after another on that thread.
        val executorService: ExecutorService =
            Executors.newSingleThreadExecutor()
        Executors.newCachedThreadPool()
        // The application context is used so the database holds no reference to a shorter-lived
        // context.
        return HealthDataBase.context.applicationContext.run {
            // Room chains migrations by their start and end versions. For example, opening a
            // version 3 file at version 5 runs CreateDialUsedMapping(3, 4), then
            // AddDownloadTimeColumn(4, 5). Going from 19 down to 17 finds 19 to 18 but no 18 to 17
            // step, so the destructive fallback applies.
            Room.databaseBuilder(
                context = this,
                klass = HealthDataBase::class.java,
                name = "HealthDataBase"
            ).setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) // 启用WAL模式
                .setQueryExecutor(executorService) // 查询时，给Room设置自定义线程池
                .addMigrations(AddHasPhoneSportFlagColumn(1, 2))
                .addMigrations(MigrationRecreateWatchTables(2, 3))
                .addMigrations(UpgradeMigration1To2(2, 1))
                .addMigrations(RecreateAllTables(3, 2))
                .addMigrations(CreateDialUsedMapping(3, 4))
                .addMigrations(DropDialUsedMapping(4, 3))
                .addMigrations(AddDownloadTimeColumn(4, 5))
                .addMigrations(RebuildWatchDownloadDial(5, 4))
                .addMigrations(AddMotionRecordColumns(5, 6))
                .addMigrations(EmptyMigration(6, 5))
                .addMigrations(RebuildWatchDownloadDialV2(6, 7))
                .addMigrations(RebuildWatchDownloadDialTable(7, 6))
                .addMigrations(CreateThreeCircleTables(7, 8))
                .addMigrations(DropThreeCircleTables(8, 7))
                .addMigrations(RebuildMotionRecordTable(8, 9))
                .addMigrations(RebuildMotionRecordWithIdTable(9, 8))
                .addMigrations(CreateExtraSportAndWholePlanTables(9, 10))
                .addMigrations(DropExtraSportAndWholePlanTables(10, 9))
                .addMigrations(AddHasExtraSportColumn(10, 11))
                .addMigrations(RebuildDataEntityTable(11, 10))
                .addMigrations(AddAodFileAddressColumn(11, 12))
                .addMigrations(RebuildWatchDownloadDialTableWithAssets(12, 11))
                .addMigrations(CreateMenstrualTable(12, 13))
                .addMigrations(DropMenstrualTable(13, 12))
                .addMigrations(CreateHeartRateAndBloodOxygenTables(13, 14))
                .addMigrations(RebuildDataEntityWithoutPhoneTables(14, 13))
                .addMigrations(Migration14To15(14, 15))
                .addMigrations(Migration15To14(15, 14))
                .addMigrations(Migration15To16(15, 16))
                .addMigrations(Migration16To15(16, 15))
                .addMigrations(Migration16To17(16, 17))
                .addMigrations(Migration17To16(17, 16))
                .addMigrations(SchemaMigration(17, 18))
                .addMigrations(Migration18To19(18, 19))
                .addMigrations(DowngradeMigration18From19(19, 18))
                .addMigrations(UpgradeMigration19To20(19, 20))
                .addMigrations(DowngradeMigration20To19(20, 19))
                .addMigrations(UpgradeMigration20To21(20, 21))
                .addMigrations(DowngradeMigration21To20(21, 20))
                .addMigrations(UpgradeMigration21To22(21, 22))
                .addMigrations(DowngradeMigration22To21(22, 21))
                .addMigrations(UpgradeMigration22To23(22, 23))
                .addMigrations(Downgrade23To22(23, 22))
                .addMigrations(Upgrade23To24(23, 24))
                .addMigrations(Downgrade24To23(24, 23))
                .addMigrations(Upgrade24To25(24, 25))
                .addMigrations(Downgrade25To24(25, 24))
                // Recreate the database on downgrade when no migration path exists.
                .fallbackToDestructiveMigrationOnDowngrade()
                .allowMainThreadQueries()
                .build()
        }
    }
}
