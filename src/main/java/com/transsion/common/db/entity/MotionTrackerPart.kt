/*
 * One segment of a motion track, holding start and end times in milliseconds, pace samples and
 * heart-rate samples. mLocations is transient, so a default Gson skips it and it comes back as an
 * empty list after parsing.
 */
package com.transsion.common.db.entity

import android.location.Location
import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
class MotionTrackerPart @JvmOverloads constructor(
    mStartTime: Long = System.currentTimeMillis()
) {
    var mStartTime: Long
    var mEndTime: Long = 0

    @Transient
    @Expose(deserialize = false, serialize = false)
    var mLocations: MutableList<Location> = ArrayList()
    var mPace: MutableList<Int> = ArrayList()
    var mHeartGap: Int = 5
    var mHeartBeat: MutableList<Int> = ArrayList()

    init {
        this.mStartTime = mStartTime
    }
}
