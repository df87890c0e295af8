/*
 * Persists one whole plan as a Room row keyed by its start time, holding the daily plans, goals,
 * exercise days and reminder settings for the span from mStartTime to mEndTime. The Saturday
 * weigh-in times are derived from that span on first request and cached in a field that is neither
 * stored nor serialized. Equality and hashing cover every stored column, openId included.
 */
package com.transsion.common.db.entity

import app.common.values.Keep2
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.DateUtil
import java.util.Calendar
import kotlin.jvm.Transient

@Keep2
@Keep
@Entity
@TypeConverters
data class WholePlanEntity(
    @PrimaryKey
    var mStartTime: Long = 0L,
    var mEndTime: Long = 0L,
    var mPlanDayList: List<DailyPlanEntity>? = null,
    var mTimeGoal: Int = 0,
    var mWeightGoal: Double = 0.0,
    var mExerciseDay: List<Int>? = null,
    var mGoalType: Int = 1,
    var mIsRemind: Boolean = false,
    var mRemindTime: Int = 0,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId
) {
    /**
     * Cache for getRecordWeightTime. It is skipped by Room and Gson, so a loaded entity starts
     * empty and rebuilds it.
     */
    @Transient
    @Expose(serialize = false, deserialize = false)
    @Ignore
    private var mRecordWeightTime = mutableListOf<Long>()

    /**
     * Every column gets zero, null or false here, including mGoalType, whose property default is
     * 1; openId still takes its default.
     */
    @Ignore
    private constructor() : this(0L, 0L, null, 0, 0.0, null, 0, false, 0)

    fun getRecordWeightTime(): List<Long> {
        // The cache only counts once it is non-empty, so a span with no Saturday is rescanned on
        // every call.
        if (mRecordWeightTime.isNotEmpty()) return mRecordWeightTime
        //while beng week end  in 8: am,record weight
        val step = 24 * 60 * 60 * 1000L
        // One point every 24 hours from mStartTime, with mEndTime excluded; a span of exactly 7
        // days gives 7 points.
        val weightTimeRange = mStartTime until mEndTime step step
        for (timeStart in weightTimeRange) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStart
            // The weekday comes from the default time zone's Calendar.
            if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY) {
                // Adds 8 hours to that day's point, so a midnight mStartTime yields 8 a.m. on each
                // Saturday.
                mRecordWeightTime.add(timeStart + 8 * 60 * 60 * 1000L)
            }
        }
        return mRecordWeightTime
    }

    fun isPlanFinished(): Boolean {
        mPlanDayList?.apply {
            // An empty list gives true here, and a null list reaches the final true.
            when (all { it.isComplete }) {
                true -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }
        return true
    }

    fun isSportDay(date: Long): Boolean {
        mPlanDayList?.apply {
            forEach {
                // Returns on the first daily plan whose date falls on the same day; a null list
                // gives false.
                if (DateUtil.isSameDay(it.date, date)) return true
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WholePlanEntity) return false

        if (mStartTime != other.mStartTime) return false
        if (mEndTime != other.mEndTime) return false
        if (mPlanDayList != other.mPlanDayList) return false
        if (mTimeGoal != other.mTimeGoal) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        if (mWeightGoal.compareTo(other.mWeightGoal) != 0) return false
        if (mExerciseDay != other.mExerciseDay) return false
        if (mGoalType != other.mGoalType) return false
        if (mIsRemind != other.mIsRemind) return false
        if (mRemindTime != other.mRemindTime) return false
        if (openId != other.openId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mStartTime.hashCode()
        result = 31 * result + mEndTime.hashCode()
        result = 31 * result + (mPlanDayList?.hashCode() ?: 0)
        result = 31 * result + mTimeGoal
        result = 31 * result + mWeightGoal.hashCode()
        result = 31 * result + (mExerciseDay?.hashCode() ?: 0)
        result = 31 * result + mGoalType
        result = 31 * result + (if (mIsRemind) 1 else 0)
        result = 31 * result + mRemindTime
        result = 31 * result + openId.hashCode()
        return result
    }

    override fun toString(): String {
        // openId is left out of this text.
        return "WholePlanEntity(mStartTime=$mStartTime, mEndTime=$mEndTime, mPlanDayList=$mPlanDayList, " +
            "mTimeGoal=$mTimeGoal, mWeightGoal=$mWeightGoal, mExerciseDay=$mExerciseDay, " +
            "mGoalType=$mGoalType, mIsRemind=$mIsRemind, mRemindTime=$mRemindTime)"
    }
}
