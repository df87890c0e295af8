/*
 * Tests that the health database opens with all its tables, reads steps back by time and brings
 * older files up to date. Each migration test first opens the database so a current file exists.
 * It then rewrites one table into an older shape, sets the file's user version back, and opens the
 * file again so the upgrade path runs. Last, it checks the rows that remain. Every database comes
 * from HealthDataBaseInstance or getInstance, so setUp must place the application in AppHolder
 * before any open, and tearDown closes whatever the field last holds.
 */
package com.transsion.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.ArrayList;

import app.AppHolder;
import com.transsion.common.db.entity.DataEntity;
import com.transsion.common.db.entity.StepEntity;
import com.transsion.common.db.entity.WatchSportListEntity;

// The manifest's App is not in the build yet; the database needs only the Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthDataBaseTest {
    /**
     * The database the current test opened last; tearDown closes it, so a test that hands the
     * database over elsewhere sets the field to null.
     */
    private HealthDataBase db;

    @Before
    public void setUp() {
        // The database is built from the application kept in AppHolder, so this must run before
        // any test opens it.
        AppHolder.INSTANCE.setSApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Null when the test never opened a database or cleared the field itself.
        if (db != null) db.close();
    }

    @Test
    public void opensWithAllItsTables() {
        db = HealthDataBaseInstance.INSTANCE.invoke();
        // Android's, Room's and SQLite's own bookkeeping tables are excluded, so the count covers
        // only the app's entity tables.
        Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','room_master_table','sqlite_sequence')");
        c.moveToFirst();
        assertEquals(30, c.getInt(0));
        c.close();
    }

    @Test
    public void stepsAreReadBackByTimeAndRange() {
        db = HealthDataBaseInstance.INSTANCE.invoke();
        // One hour in milliseconds; step rows are keyed by time, here placed at whole hours from
        // hour 1000.
        long hour = 3_600_000L;
        for (int i = 0; i < 4; i++) {
            // Rows at hours 1000 to 1003 hold 100 to 103 steps, so hour 1002 reads back 102.
            db.getStepDao().insertAndReturnId(new StepEntity(1_000 * hour + i * hour, 100 + i, "", 2));
        }
        assertEquals(102, db.getStepDao().getByTime(1_002 * hour).getStep());
        // Both ends are included: a range of hours 1001 to 1002 returns the two rows at those
        // hours.
        ArrayList<StepEntity> range = db.getStepDao().getBetween(1_001 * hour, 1_002 * hour);
        assertEquals(2, range.size());
        // A time that matches no row reads back as null, not as an empty entity.
        assertNull(db.getStepDao().getByTime(999 * hour));
    }

    @Test
    public void version24StepTableGetsItsStepSourceColumn() {
        // A version 25 file, turned back into version 24's StepEntity without stepSource.
        db = HealthDataBaseInstance.INSTANCE.invoke();
        // Opening the helper writes the file at the current version; the database is closed so a
        // plain SQLite connection can rewrite it.
        db.getOpenHelper().getWritableDatabase();
        db.close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("HealthDataBase");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The table is rebuilt in its older shape, without the stepSource column, holding one row.
        raw.execSQL("DROP TABLE `StepEntity`");
        raw.execSQL("CREATE TABLE `StepEntity` (`time` INTEGER NOT NULL, `step` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`time`))");
        raw.execSQL("INSERT INTO StepEntity (time, step, openId) VALUES (?, ?, ?)", new Object[] {7200000L, 55, "u1"});
        // With user version 24, the next open upgrades the file from 24 to the current version.
        raw.setVersion(24);
        raw.close();

        db = HealthDataBaseInstance.INSTANCE.invoke();
        StepEntity kept = db.getStepDao().getByTime(7200000L);
        assertNotNull(kept);
        assertEquals(55, kept.getStep());
        assertEquals("u1", kept.getOpenId());
        // The old row has no stepSource of its own, so 3 is what the upgrade fills the added
        // column with.
        assertEquals(3, kept.getStepSource());
        // hasColumn checks the live schema, not only the entity, so the column must really exist
        // in the file.
        assertTrue(HealthDataBase.Companion.hasColumn(db.getOpenHelper().getReadableDatabase(), "StepEntity", "stepSource"));
    }

    @Test
    public void version22SportRecordsGetTheirPaceColumns() {
        db = HealthDataBaseInstance.INSTANCE.invoke();
        db.getOpenHelper().getWritableDatabase();
        db.close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("HealthDataBase");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE `WatchSportListEntity`");
        // Version 22's sport list table: the same record columns but no pace columns.
        raw.execSQL("CREATE TABLE `WatchSportListEntity` (`startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `heartRateList` TEXT, `mac` TEXT NOT NULL, `deviceName` TEXT, `gap` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `did` TEXT NOT NULL DEFAULT '', `oneKmRecords` TEXT, `sportPath` TEXT, PRIMARY KEY(`startTime`))");
        // heartRateList, deviceName, oneKmRecords and sportPath stay null, and openId and did take
        // their empty default.
        raw.execSQL("INSERT INTO WatchSportListEntity (startTime, endTime, validTime, type, steps, distance, calories, mac, gap) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {1000L, 2000L, 60, 3, 100, 500, 20, "AA", 5});
        raw.setVersion(22);
        raw.close();

        db = HealthDataBaseInstance.INSTANCE.invoke();
        WatchSportListEntity kept = db.getWatchSportDao().findByTime(1000L);
        assertNotNull(kept);
        assertEquals(500, kept.getDistance());
        // The pace column added by the upgrade holds null for a record made before it existed.
        assertNull(kept.getMaxPace());
    }

    @Test
    public void version20DataFlagsSurviveADowngradeTo19() {
        // A version 25 file with version 20's DataEntity, taken down to 19 and opened again.
        db = HealthDataBaseInstance.INSTANCE.invoke();
        // The open connection edits the table in place, so no close and raw connection are needed
        // here.
        SupportSQLiteDatabase open = db.getOpenHelper().getWritableDatabase();
        open.execSQL("DROP TABLE `DataEntity`");
        open.execSQL("CREATE TABLE `DataEntity` (`month` TEXT NOT NULL, `hasWeight` INTEGER NOT NULL, `hasPhoneStep` INTEGER NOT NULL, `hasPhoneSport` INTEGER NOT NULL, `hasPhoneSportFlag` INTEGER NOT NULL, `hasWatchStep` INTEGER NOT NULL, `hasWatchHeartRate` INTEGER NOT NULL, `hasWatchSleep` INTEGER NOT NULL, `hasWatchSport` INTEGER NOT NULL, `hasWatchBloodOxygen` INTEGER NOT NULL, `hasWatchTemperature` INTEGER NOT NULL, `hasPhoneHeartRate` INTEGER NOT NULL, `hasPhoneBloodOxygen` INTEGER NOT NULL, `hasExtraSport` INTEGER NOT NULL, `hasWatchPressure` INTEGER NOT NULL, `hasWatchHRV` INTEGER NOT NULL, `openId` TEXT NOT NULL DEFAULT '', `hasPhoneHrv` INTEGER NOT NULL, `hasPhonePressure` INTEGER NOT NULL, PRIMARY KEY(`month`))");
        // The ones are the phone heart rate, phone blood oxygen, watch pressure, watch HRV, phone
        // HRV and phone pressure flags; every other flag is 0.
        open.execSQL("INSERT INTO DataEntity VALUES (?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, ?, 1, 1)", new Object[] {"2024-05", "u1"});
        // The downgrade runs by hand, and version 19 is then stored, so the next open upgrades
        // from 19 and the flags must survive both directions.
        new DowngradeMigration20To19(20, 19).migrate(open);
        open.setVersion(19);
        db.close();

        db = HealthDataBaseInstance.INSTANCE.invoke();
        DataEntity kept = db.getDataEntityDao().getByKey("2024-05");
        assertNotNull(kept);
        assertTrue(kept.getHasPhoneHeartRate() && kept.getHasPhoneBloodOxygen() && kept.getHasWatchPressure() && kept.getHasWatchHRV());
        assertEquals("u1", kept.getOpenId());
    }

    @Test
    public void version8SportRecordsWithOneStartTimeStillOpen() {
        // A version 25 file, turned back into version 8's id-keyed MotionRecordEntity, which let
        // two records share a start time.
        db = HealthDataBaseInstance.INSTANCE.invoke();
        db.getOpenHelper().getWritableDatabase();
        db.close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("HealthDataBase");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE `MotionRecordEntity`");
        // Version 8 keyed this table by an auto-incremented id, so nothing stopped two rows from
        // sharing mStartTime.
        raw.execSQL("CREATE TABLE `MotionRecordEntity` (`type` INTEGER NOT NULL, `mStartTime` INTEGER NOT NULL, `mDurationInSecond` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTotalDistance` INTEGER NOT NULL, `mGpsTrackers` TEXT NOT NULL, `mTrackerFilePath` TEXT, `mRemoteTrackerUrl` TEXT, `mRemotePerRecordsUrl` TEXT, `mCalories` INTEGER NOT NULL, `mStepCount` INTEGER NOT NULL, `mEndTime` INTEGER NOT NULL, `oneKmRecords` TEXT)");
        // Two records at one start time that differ only in distance.
        for (int distance : new int[] {1200, 1300}) {
            raw.execSQL("INSERT INTO MotionRecordEntity (type, mStartTime, mDurationInSecond, mTotalDistance, mGpsTrackers, mCalories, mStepCount, mEndTime) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {1, 5000L, 600, distance, "", 30, 900, 605000L});
        }
        raw.setVersion(8);
        raw.close();

        db = HealthDataBaseInstance.INSTANCE.invoke();
        Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT mTotalDistance FROM MotionRecordEntity WHERE mStartTime = ?", new Object[] {5000L});
        // After the upgrade, one row per start time is left, and it is the first one inserted,
        // with distance 1200.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(1200, c.getInt(0));
        c.close();
    }

    @Test
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST) // a sandbox of its own, where getInstance first builds the shared database
    public void sharedDatabaseOpensAVersion1File() {
        // The file is made at the current version, then rewritten to version 1 below.
        db = HealthDataBaseInstance.INSTANCE.invoke();
        db.getOpenHelper().getWritableDatabase();
        db.close();
        // Cleared because this test's final database comes from getInstance and is not held in the
        // field for tearDown.
        db = null;
        File file = RuntimeEnvironment.getApplication().getDatabasePath("HealthDataBase");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE `DataEntity`");
        // Version 1's DataEntity, in its original lowercase DDL, has only the weight, phone step
        // and sport, and watch step, heart rate, sleep and sport flags.
        raw.execSQL("CREATE TABLE `DataEntity` (month text primary Key NOT NUll, hasWeight INTEGER NOT NUll ,hasPhoneStep INTEGER NOT NUll,hasPhoneSport INTEGER NOT NUll,hasWatchStep INTEGER NOT NUll ,hasWatchHeartRate INTEGER NOT NUll ,hasWatchSleep INTEGER NOT NUll,hasWatchSport INTEGER NOT NUll)");
        raw.execSQL("INSERT INTO DataEntity VALUES (?, 1, 0, 0, 0, 0, 0, 0)", new Object[] {"2024-05"});
        raw.setVersion(1);
        raw.close();

        // getInstance opens the version 1 file, so every upgrade from 1 runs, and the one row's
        // weight flag must come through them all.
        assertTrue(HealthDataBase.Companion.getInstance().getDataEntityDao().getByKey("2024-05").getHasWeight());
    }
}
