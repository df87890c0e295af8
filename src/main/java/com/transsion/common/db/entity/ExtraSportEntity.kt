/*
 * Room row holding one sport session's calories, duration and type, keyed by its start time; the
 * SerializedName annotations let Gson map it from the JSON keys mStartTime, mCalories, mDuration
 * and type.
 */
package com.transsion.common.db.entity

import com.google.gson.annotations.Expose
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import com.transsion.common.api.SeltaLioUtil

/**
 * 存放一些运动数据，包括:
 * 运动的卡路里和运动时长
 */
@Keep
@Entity
class ExtraSportEntity{

    /**
     * Start time is the primary key, so two sessions with the same start time cannot be kept as
     * separate rows.
     */
    @PrimaryKey
    @SerializedName("mStartTime")
    var startTime :Long = 0L
    @Expose
    var endTime:Long = 0L
    /**
     * 消耗的卡路里
     */
    @SerializedName("mCalories")
    var calories:Int = 0
    /**
     * 运动时长
     */
    @SerializedName("mDuration")
    var duration:Int = 0

    @SerializedName("type")
    var type:Int = 0

    /**
     * Filled from getLastOpenId when the object is built, so each new instance is tagged with that
     * id.
     */
    @ColumnInfo
    var openId:String = SeltaLioUtil.getLastOpenId()
}
