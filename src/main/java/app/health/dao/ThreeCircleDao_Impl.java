/*
 * Implements the ThreeCircle DAO on Room. The constructor builds the insert adapter, the update
 * adapter and the clear statement against one database. Each write runs inside its own
 * transaction. getByStartDate maps one row, turning the steps, calories and durations text columns
 * into int arrays through the shared converter. insert delegates to the inherited insertOrUpdate
 * and wraps it in a transaction.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.ThreeCircleConvert;
import com.transsion.common.db.entity.ThreeCircleEntity;

public final class ThreeCircleDao_Impl extends ThreeCircleDao {
    public final HealthDataBase_Impl database;
    /**
     * Shared by this class and its adapters, which receive this DAO so they can serialize the same
     * array columns.
     */
    public final ThreeCircleConvert threeCircleConverter = new ThreeCircleConvert();

    public final ThreeCircleInsertionAdapter insertionAdapter;
    public final ThreeCircleUpdateAdapter deletionAdapter2;

    public final ThreeCircleClearStatement clearStatement;


    public ThreeCircleDao_Impl(HealthDataBase_Impl  database) {
        this.database = database;
        // The adapters take this DAO as well as the database so they can reach
        // threeCircleConverter when binding.
        this.insertionAdapter = new ThreeCircleInsertionAdapter(this, database);
        // the deletion adapter is created but not kept
        new ThreeCircleDeleteAdapter(database);
        this.deletionAdapter2 = new ThreeCircleUpdateAdapter(this, database);
        this.clearStatement = new ThreeCircleClearStatement(database);
    }


    @Override
    public void update(ThreeCircleEntity bean) {
        this.database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            // Runs the update adapter and commits only if it returns normally; otherwise
            // endTransaction rolls back.
            this.deletionAdapter2.handle(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(final ThreeCircleEntity bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long inserted;

        try {
            // The row id from the adapter is returned only after the transaction has committed.
            inserted = this.insertionAdapter.insertAndReturnId(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return inserted;
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is returned to the pool in finally, after the transaction ends, whether or
        // not the delete succeeds.
        SupportSQLiteStatement stmt = this.clearStatement.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(stmt);
        }
    }


    @Override // ThreeCircleDao
    public ThreeCircleEntity getByStartDate(long start) {
        // One placeholder, bound to start; only rows whose startDate equals it exactly match.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM ThreeCircleEntity WHERE startDate = ?", 1);
        sql.bindLong(1, start);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, sql, false, null);
        // Stays null when no row matches.
        ThreeCircleEntity res = null;

        try {
            int startDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            int steps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            int calories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int durations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "durations");
            int stepGoal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepGoal");
            int caloriesGoal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caloriesGoal");
            int durationsGoal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "durationsGoal");
            int complete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int openId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");

            // Only the first row is mapped; further rows with the same startDate are ignored.
            if (cursor.moveToFirst()) {
                long startV;
                int[] stepsV;
                int[] caloriesV;
                int[] durationsV;
                int stepGoalV;
                int caloriesGoalV;
                int durationsGoalV;
                boolean completeV;
                String openIdgV;

                startV = cursor.getLong(startDate);

                String stepsStr;
                if (cursor.isNull(steps))
                    stepsStr = null;
                else
                    stepsStr = cursor.getString(steps);

                // A NULL column is passed on to the converter as null, so the converter decides
                // how a missing array is represented.
                stepsV = this.threeCircleConverter.stringToObject(stepsStr);

                String caloriesStr;
                if (cursor.isNull(calories))
                    caloriesStr = null;
                else
                    caloriesStr = cursor.getString(calories);

                caloriesV = this.threeCircleConverter.stringToObject(caloriesStr);

                String durationsStr;
                if (cursor.isNull(durations))
                    durationsStr = null;
                else
                    durationsStr = cursor.getString(durations);

                durationsV = this.threeCircleConverter.stringToObject(durationsStr);
                stepGoalV = cursor.getInt(stepGoal);
                caloriesGoalV = cursor.getInt(caloriesGoal);
                durationsGoalV = cursor.getInt(durationsGoal);

                // Zero reads as false and any other integer as true.
                if (cursor.getInt(complete) == 0)
                    completeV = false;
                else
                    completeV = true;

                if (cursor.isNull(openId))
                    openIdgV = null;
                else
                    openIdgV = cursor.getString(openId);

                res = new ThreeCircleEntity(startV, stepsV, caloriesV, durationsV, stepGoalV, caloriesGoalV,
                        durationsGoalV, completeV, openIdgV);
            }

        } finally {
            cursor.close();
            sql.release();
        }

        return res;
    }

    // runs the BaseDao default implementation inside a transaction
    @Override
    public void insert(ThreeCircleEntity entity) {
        // No assertNotSuspendingTransaction call precedes this transaction; any writes made by
        // insertOrUpdate are rolled back together if it throws.
        database.beginTransaction();

        try {
            super.insertOrUpdate(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
