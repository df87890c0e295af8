/*
 * Maps WholePlanEntity rows to and from the database. Inserts and updates go through Room
 * adapters. Deletes go through shared statements that are acquired, run and released on each call.
 * The two finders read at most one row and rebuild it with the two list converters. insertOrUpdate
 * wraps the parent class's logic in one outer transaction, so all of its steps commit or roll back
 * together.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.DailyPlanEntity;
import com.transsion.common.db.entity.DailyPlanEntityConvert;
import com.transsion.common.db.entity.IntListConvert;
import com.transsion.common.db.entity.WholePlanEntity;

import java.util.List;

/**
 * Writes and reads here each run in their own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction.
 */
public final class WholePlanDao_Impl extends WholePlanDao {

    /**
     * Every transaction, query and shared statement in this class is bound to this one database.
     */
    public final HealthDataBase_Impl database;

    /**
     * Only insertAndReturnId uses this adapter.
     */
    public final WholePlanInsertAdapter insertAdapter;

    /**
     * Only update uses this adapter, through handle.
     */
    public final WholePlanUpdateAdapter updateAdapter;

    /**
     * deleteBefore binds one long to this statement, then acquires and releases it on each call.
     */
    public final WholePlanDeleteBetweenStatement wholePlanDeleteBetweenStatement;

    /**
     * deleteAll acquires, runs and releases this statement.
     */
    public final DeleteAllWholePlanStatement deleteAllWholePlanStatement;

    /**
     * These converters turn the stored text of mPlanDayList and mExerciseDay back into lists when
     * rows are read.
     */
    public final DailyPlanEntityConvert dailyPlanConverter = new DailyPlanEntityConvert();

    public final IntListConvert intListConverter = new IntListConvert();

    /**
     * Each adapter and statement is built against the database passed in here, so their work joins
     * that database's transactions.
     */
    public WholePlanDao_Impl(HealthDataBase_Impl database) {
        this.database = database;
        insertAdapter = new WholePlanInsertAdapter(this, database);
        new WholePlanDeleteAdapter(database);
        updateAdapter = new WholePlanUpdateAdapter(this, database);
        wholePlanDeleteBetweenStatement = new WholePlanDeleteBetweenStatement(database);
        deleteAllWholePlanStatement = new DeleteAllWholePlanStatement(database);
    }

    @Override
    public long insertAndReturnId(WholePlanEntity obj) {
        WholePlanEntity templateRecord = (WholePlanEntity) obj;
        // Room's guard against running this blocking call while a suspending transaction is
        // active. It runs before beginTransaction, so if it throws, there is no transaction left
        // to end.
        this.database.assertNotSuspendingTransaction();
        // If an exception skips setTransactionSuccessful, endTransaction rolls the insert back.
        this.database.beginTransaction();
        try {
            // The new row id is returned only after the success mark is set.
            long rowId = this.insertAdapter.insertAndReturnId(templateRecord);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(WholePlanEntity obj) {
        WholePlanEntity templateRecord = (WholePlanEntity) obj;
        this.database.assertNotSuspendingTransaction();
        // If handle throws, the success mark is skipped and endTransaction discards the update.
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(templateRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction. It is released in finally,
        // after endTransaction, so the next call can reuse it.
        SupportSQLiteStatement acquire = this.deleteAllWholePlanStatement.acquire();
        // The transaction begins after the statement is acquired, so the statement is held for the
        // whole transaction.
        this.database.beginTransaction();
        try {
            // The affected-row count is dropped here, while deleteBefore returns it.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllWholePlanStatement.release(acquire);
        }
    }

    @Override
    public int deleteBefore(long time) {
        // The check runs before the statement is acquired, so a failed check leaves nothing to
        // release.
        this.database.assertNotSuspendingTransaction();
        // Returns how many rows the bound statement removed, which is 0 when none match.
        SupportSQLiteStatement acquire = this.wholePlanDeleteBetweenStatement.acquire();
        // time fills the statement's first placeholder. The SQL itself comes from
        // WholePlanDeleteBetweenStatement.
        acquire.bindLong(1, time);
        this.database.beginTransaction();
        try {
            // If three rows match, deleted is 3. That value is returned after the success mark,
            // and endTransaction then commits.
            int deleted = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
            this.wholePlanDeleteBetweenStatement.release(acquire);
        }
    }

    @Override
    public WholePlanEntity findByStartTime(long time) {
        // Finds the latest plan that started at or before time, or null when no plan starts that
        // early.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WholePlanEntity WHERE mStartTime <= ? ORDER BY mStartTime DESC limit 1", 1);
        // acquire reserves room for one argument, and bindLong fills placeholder 1, the only
        // question mark. With plans starting at 100 and 200, time 150 returns the 100 plan and
        // time 50 returns null.
        query.bindLong(1, time);
        this.database.assertNotSuspendingTransaction();
        // This read also runs inside a transaction, so the success mark below is still needed
        // before it ends.
        this.database.beginTransaction();
        try {
            // With maybeCopy false, rows are read straight from the database cursor. The null
            // argument passes no cancellation signal.
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // Each lookup throws if the result lacks that column, before any row is read.
                int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mStartTime");
                int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mEndTime");
                int planDayListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mPlanDayList");
                int timeGoalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mTimeGoal");
                int weightGoalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mWeightGoal");
                int exerciseDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mExerciseDay");
                int goalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mGoalType");
                int isRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mIsRemind");
                int remindTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mRemindTime");
                int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
                WholePlanEntity wholePlanEntity = null;
                // With no row, null is returned rather than an empty entity.
                if (cursor.moveToFirst()) {
                    long startTime = cursor.getLong(startTimeIndex);
                    long endTime = cursor.getLong(endTimeIndex);
                    String planDayListJson = cursor.isNull(planDayListIndex) ? null : cursor.getString(planDayListIndex);
                    // A NULL mPlanDayList reaches the converter as null, and the converter decides
                    // what to return for it.
                    List<DailyPlanEntity> planDayList = this.dailyPlanConverter.stringToObject(planDayListJson);
                    int timeGoal = cursor.getInt(timeGoalIndex);
                    double weightGoal = cursor.getDouble(weightGoalIndex);
                    String exerciseDayJson = cursor.isNull(exerciseDayIndex) ? null : cursor.getString(exerciseDayIndex);
                    List<Integer> exerciseDay = this.intListConverter.stringToObject(exerciseDayJson);
                    int goalType = cursor.getInt(goalTypeIndex);
                    // A stored 0 reads as false and any other value as true.
                    boolean isRemind = true;
                    if (cursor.getInt(isRemindIndex) == 0) {
                        isRemind = false;
                    }
                    // Values are passed by position in this order: start, end, plan days, time
                    // goal, weight goal, exercise days, goal type, remind flag, remind time,
                    // openId. Swapping two int arguments would still compile. A NULL openId stays
                    // null.
                    WholePlanEntity result = new WholePlanEntity(startTime, endTime, planDayList, timeGoal, weightGoal, exerciseDay, goalType, isRemind, cursor.getInt(remindTimeIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
                    wholePlanEntity = result;
                }
                // The mark is set even when no row was found, so an empty read still ends in a
                // commit rather than a rollback.
                this.database.setTransactionSuccessful();
                return wholePlanEntity;
            } finally {
                // The cursor and query are freed before the transaction ends, even on an
                // exception.
                cursor.close();
                query.release();
            }
        } finally {
            // This runs after the inner finally, and also when DBUtil.query itself throws, so the
            // transaction is ended on every path once it has begun.
            this.database.endTransaction();
        }
    }

    @Override
    public WholePlanEntity findByEndTime(long time) {
        // Finds the plan whose range contains time, with both ends inclusive. If ranges overlap,
        // the one that starts latest wins.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WholePlanEntity WHERE ? BETWEEN mStartTime AND mEndTime ORDER BY mStartTime DESC limit 1", 1);
        // Plans 100 to 300 and 200 to 400 both match time 250, and the 200 plan is returned. Time
        // 300 also matches both because the ends are inclusive. Time 450 returns null.
        query.bindLong(1, time);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mStartTime");
                int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mEndTime");
                int planDayListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mPlanDayList");
                int timeGoalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mTimeGoal");
                int weightGoalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mWeightGoal");
                int exerciseDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mExerciseDay");
                int goalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mGoalType");
                int isRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mIsRemind");
                int remindTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mRemindTime");
                int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
                WholePlanEntity wholePlanEntity = null;
                // Row decoding here matches findByStartTime column for column, so any change to
                // the columns has to be made in both methods.
                if (cursor.moveToFirst()) {
                    long startTime = cursor.getLong(startTimeIndex);
                    long endTime = cursor.getLong(endTimeIndex);
                    String planDayListJson = cursor.isNull(planDayListIndex) ? null : cursor.getString(planDayListIndex);
                    List<DailyPlanEntity> planDayList = this.dailyPlanConverter.stringToObject(planDayListJson);
                    int timeGoal = cursor.getInt(timeGoalIndex);
                    double weightGoal = cursor.getDouble(weightGoalIndex);
                    String exerciseDayJson = cursor.isNull(exerciseDayIndex) ? null : cursor.getString(exerciseDayIndex);
                    List<Integer> exerciseDay = this.intListConverter.stringToObject(exerciseDayJson);
                    int goalType = cursor.getInt(goalTypeIndex);
                    // A stored 2 or -1 also gives true. Only 0 gives false.
                    boolean isRemind = true;
                    if (cursor.getInt(isRemindIndex) == 0) {
                        isRemind = false;
                    }
                    WholePlanEntity result = new WholePlanEntity(startTime, endTime, planDayList, timeGoal, weightGoal, exerciseDay, goalType, isRemind, cursor.getInt(remindTimeIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
                    wholePlanEntity = result;
                }
                this.database.setTransactionSuccessful();
                return wholePlanEntity;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(WholePlanEntity templateRecord) {
        // Whatever insertOrUpdate writes joins this outer transaction, so it commits or rolls back
        // as one.
        this.database.beginTransaction();
        try {
            // The parent's insertOrUpdate runs between begin and the success mark. If it throws,
            // nothing it wrote is kept.
            super.insertOrUpdate(templateRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
