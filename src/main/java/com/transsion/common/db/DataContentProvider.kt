/*
 * Serves single health values (birthday, activity-recognition permission, today's steps, step
 * goal, step calories, in-motion flag) to other apps through a read-only content provider. `query`
 * maps the URI to a code through the shared matcher and returns a one-row `MatrixCursor` whose
 * columns are `key` and `value`. A path with a numeric suffix resolves to the same code as the
 * bare path, and the suffix is ignored. Step updates from `StepUtil` are passed on as change
 * notifications on `STEP_CHANGE_URI`, so clients can observe it and query again.
 */
package com.transsion.common.db

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.step.StepChangeListener
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.UserInfoUtil
import com.transsion.spi.sport.ISportTodayDistSpi
import java.util.Calendar
import java.util.ServiceLoader
import kotlinx.coroutines.runBlocking

class DataContentProvider : ContentProvider() {
    companion object {
        /**
         * Lives in the companion, so every provider instance adds its URIs to the same matcher; a
         * URI that matches nothing yields `NO_MATCH`, and `query` returns null for it.
         */
        val URI_MATCHER = UriMatcher(UriMatcher.NO_MATCH)
        private const val AUTH = "com.health.provider.ifit"
        private const val UU_BIRTH_DAY = "birthday"
        private const val UU_SAP_PERMISSION = "hasPermission"
        private const val UU_STEP_COUNT = "stepCount"
        private const val UU_STEP_GOAL = "stepGoal"
        private const val UU_STEP_CALORIES = "stepCalories"
        private const val UU_SPORT_IS_IN_MOTION = "sportIsInMotion"
        private const val CODE_BIRTH_DAY = 0x01
        private const val CODE_SAP_PERMISSION = 0x02
        private const val CODE_STEP_COUNT = 0x03
        private const val CODE_STEP_GOAL = 0x04
        private const val CODE_STEP_CALORIES = 0x05
        private const val CODE_SPORT_IS_IN_MOTION = 0x06
        private const val STEP_CHANGE = "stepChange"
        /**
         * Every cursor built by `query` uses these two columns: the key constant for the matched
         * path, then its value.
         */
        val COLUMNS = arrayOf("key", "value")
        /**
         * Used only for change notifications. `stepChange` is not added to the matcher, so a query
         * on this URI returns null.
         */
        val STEP_CHANGE_URI = Uri.parse("content://$AUTH/$STEP_CHANGE")
    }

    // URIs are registered on the shared matcher each time a provider instance is created
    init {
        URI_MATCHER.addURI(AUTH, UU_BIRTH_DAY, CODE_BIRTH_DAY)
        URI_MATCHER.addURI(AUTH, "$UU_BIRTH_DAY/#", CODE_BIRTH_DAY)
        URI_MATCHER.addURI(AUTH, UU_SAP_PERMISSION, CODE_SAP_PERMISSION)
        URI_MATCHER.addURI(AUTH, "$UU_SAP_PERMISSION/#", CODE_SAP_PERMISSION)
        URI_MATCHER.addURI(AUTH, UU_STEP_COUNT, CODE_STEP_COUNT)
        URI_MATCHER.addURI(AUTH, "$UU_STEP_COUNT/#", CODE_STEP_COUNT)
        URI_MATCHER.addURI(AUTH, UU_STEP_GOAL, CODE_STEP_GOAL)
        URI_MATCHER.addURI(AUTH, "$UU_STEP_GOAL/#", CODE_STEP_GOAL)
        URI_MATCHER.addURI(AUTH, UU_STEP_CALORIES, CODE_STEP_CALORIES)
        URI_MATCHER.addURI(AUTH, "$UU_STEP_CALORIES/#", CODE_STEP_CALORIES)
        URI_MATCHER.addURI(AUTH, "$UU_STEP_CALORIES/#", CODE_STEP_CALORIES)
        URI_MATCHER.addURI(AUTH, UU_SPORT_IS_IN_MOTION, CODE_SPORT_IS_IN_MOTION)
        URI_MATCHER.addURI(AUTH, "$UU_SPORT_IS_IN_MOTION/#", CODE_SPORT_IS_IN_MOTION)
    }

    /**
     * Runs on every step update from `StepUtil` and notifies observers of `STEP_CHANGE_URI` only;
     * the new count itself is read through the `stepCount` path.
     */
    private val stepChangeListener = object : StepChangeListener {
        override fun onStepChanged(oldSteps: Int, newSteps: Int) {
            context?.contentResolver?.notifyChange(STEP_CHANGE_URI, null)
        }
    }

    override fun onCreate(): Boolean {
        // Registers the listener once per provider instance; nothing here removes it.
        StepUtil.addStepCallBack(stepChangeListener)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        val matchCode = URI_MATCHER.match(uri)
        LogUtil.logInfo("query match:$uri")
        when (matchCode) {
            CODE_BIRTH_DAY -> {
                // If `context` is null, no row is added and the cursor comes back empty rather
                // than null.
                val cursor = MatrixCursor(COLUMNS, 1)
                context?.let {
                    // `runBlocking` holds the calling query thread until the DataStore read
                    // completes; a missing value gives the default `""`.
                    runBlocking {
                        val value = DataStoreUtil.output(it, "key_birthday", "")
                        cursor.addRow(arrayOf(UU_BIRTH_DAY, value))
                    }
                }
                return cursor
            }

            CODE_SAP_PERMISSION -> {
                val matrixCursor = MatrixCursor(COLUMNS, 1)
                // Below Android Q, `true` is reported without a check; from Q on, the value is
                // whether `ACTIVITY_RECOGNITION` is granted to this app.
                val permissionValue =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context?.let {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACTIVITY_RECOGNITION,
                        ) == PackageManager.PERMISSION_GRANTED
                    } ?: { false } else true
                matrixCursor.addRow(arrayOf(UU_SAP_PERMISSION, permissionValue))
                return matrixCursor
            }

            CODE_STEP_COUNT -> {
                val cursor = MatrixCursor(COLUMNS, 1)
                cursor.addRow(arrayOf(UU_STEP_COUNT, StepUtil.todayStep))
                return cursor
            }

            CODE_STEP_GOAL -> {
                val matrixCursor = MatrixCursor(COLUMNS, 1)
                // The goal lookup suspends, so the calling thread waits here for the goal before
                // the row is added.
                runBlocking {
                    matrixCursor.addRow(arrayOf(UU_STEP_GOAL, GoalUtil.getThreeCircleGoal().stepNumberOfCompliance))
                }
                return matrixCursor
            }

            CODE_STEP_CALORIES -> {
                val cursor = MatrixCursor(COLUMNS, 1)
                context?.let {
                    runBlocking {
                        val mStepNum = StepUtil.todayStep
                        // The calendar is moved to local midnight of today; the same calendar also
                        // selects the weight lookup below.
                        val todayCalendar = Calendar.getInstance()
                        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                        todayCalendar.set(Calendar.MINUTE, 0)
                        todayCalendar.set(Calendar.SECOND, 0)
                        todayCalendar.set(Calendar.MILLISECOND, 0)
                        val localTodayMillis = todayCalendar.timeInMillis
                        var sportStep = 0
                        var sportCalories = 0
                        // With several implementations, a later non-null result overwrites an
                        // earlier one; with none, sport steps and calories stay 0.
                        ServiceLoader.load(ISportTodayDistSpi::class.java, this.javaClass.classLoader).forEach {
                            // The end bound is midnight plus 86,399,999 ms, which is 23:59:59.999
                            // of the same day when the day lasts 24 hours.
                            val todayStepDistCal = it.getTodayStepDistCal(localTodayMillis, localTodayMillis + (3600_000 * 24 - 1))
                            todayStepDistCal?.apply {
                                sportStep = first
                                sportCalories = third
                            }
                        }

                        LogUtil.logInfo("original mStepNum:" + mStepNum + "  sportStep:" + sportStep + "  sportCalories:" + sportCalories)
                        // Sport data is dropped when it claims more steps than today's total, so
                        // the step difference passed below is never negative.
                        if (sportStep > mStepNum) {
                            sportStep = 0
                            sportCalories = 0
                        }
                        val weight = UserInfoUtil.getNextDayWeight(todayCalendar).weight
                        LogUtil.logInfo("untilTodayLastWeight:$weight")
                        // fall back to 60 kg when no weight is recorded
                        val mStepCal = HealthCalculator.calculateStepDistance(if (weight == 0f) 60f else weight, mStepNum - sportStep) + sportCalories
                        cursor.addRow(arrayOf(UU_STEP_CALORIES, mStepCal))
                    }
                }
                return cursor
            }

            CODE_SPORT_IS_IN_MOTION -> {
                var isInMotion2 = 0
                // Each implementation overwrites the flag, so the last one loaded decides; with
                // none, the flag stays 0.
                ServiceLoader.load(ISportTodayDistSpi::class.java, javaClass.classLoader).forEach {
                    isInMotion2 = if (it.isInMotion()) 1 else 0
                }

                LogUtil.logDebug("gsa inMotion $isInMotion2")
                val matrixCursor = MatrixCursor(COLUMNS, 1)
                // The flag is stored as 1 or 0 rather than a Boolean.
                matrixCursor.addRow(arrayOf(UU_SPORT_IS_IN_MOTION, isInMotion2))
                return matrixCursor
            }

            else -> return null
        }
    }

    /**
     * Returns no MIME type for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * The provider is read-only: `insert`, `delete` and `update` change nothing and return null or
     * 0.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return 0
    }
}
