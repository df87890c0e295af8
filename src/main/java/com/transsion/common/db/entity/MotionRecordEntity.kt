/*
 * Room entity for one motion record, keyed by its start time cut to whole seconds. It holds
 * distance in metres, duration in seconds, GPS tracker parts, step count and calories. Average
 * pace and distance in kilometres are computed from distance and duration each time they are read.
 */
package com.transsion.common.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.transsion.common.api.SeltaLioUtil

@Keep
@TypeConverters
@Entity
data class MotionRecordEntity(var type: Int) {
    @PrimaryKey
    var mStartTime: Long = 0
        set(value) {
            // Drops the millisecond part so records keyed within the same second collide, e.g.
            // 12345 becomes 12000.
            field = value - value % 1000
        }


    var mEndTime: Long = 0


    var mTotalDistance = 0 //米数

    var mDurationInSecond: Int = 0

    var mTrackerFilePath: String? = null

    var mRemoteTrackerUrl: String? = null

    var mRemotePerRecordsUrl: String? = null

    var mGpsTrackers: MutableList<MotionTrackerPart> = ArrayList()

    var mStepCount: Int = 0

    var oneKmRecords: List<OneKmRecord>? = null

    var mCalories: Int = 0

    @ColumnInfo
    var openId: String = SeltaLioUtil.getLastOpenId()

    val mAvgPace: Float
        /**
         * 返回平均配速 秒/公里
         */
        get() {
            var avgPace = 0f
            // Zero distance or duration returns 0 instead of dividing by zero.
            if (mTotalDistance > 0 && mDurationInSecond > 0.0f) {
                // Seconds per kilometre: 5000 m in 1500 s gives 1000/5000*1500 = 300, five minutes
                // per km.
                val p = 1000.0f / mTotalDistance * mDurationInSecond
                avgPace = p
            }
            return avgPace
        }


    fun getTotalDistanceKM(): Float {
        // Metres to kilometres as a float, e.g. 2500 becomes 2.5.
        return mTotalDistance * 1.0f / 1000
    }


    /**
     * Room ignores this constructor; it sets type to 1.
     */
    @Ignore
    constructor() : this(1)


    override fun toString(): String {
        return "[mStartTime:" + mStartTime + ",mDurationInSecond:" + mDurationInSecond + ",mTrackerFilePath:" + mTrackerFilePath + ",mTotalDistance:" + mTotalDistance + "]"
    }
}
