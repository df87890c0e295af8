package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.transsion.common.db.entity.SportOneKmRecord
import com.transsion.common.db.entity.SportPath

/**
 * 运动数据实体类
 */
@Keep
@Keep2
data class WatchSportRemoteBean(
    /**
     * 卡路里
     */
    val calories: Int?,
    val deviceBrand: String?,
    /**
     * 距离
     */
    val distance: Int?,
    val endTime: String?,
    /**
     * 心率列表
     */
    val heartRate: MutableList<Int>?,
    /**
     * 心率列表heartRate中两个数据点之间的时间间隔
     */
    val heartRateInterval: Int?,
    /**
     * 运动的专业类型，也可从字段 type 解析
     */
    @SerializedName(value = "professionalType", alternate = ["type"])
    val professionalType: Int?,
    val startTime: String?,
    /**
     * 步数
     */
    val steps: Int?,
    /**
     * 运动时长
     */
    val validTime: Int?,
    val did: String?,

    /**
     * 分段信息
     */
    var oneKmRecords: List<SportOneKmRecord>? = null,

    /**
     * 点位集合
     */
    var sportPath: SportPath? = null,

    /**
     * 最大配速
     */
    var maxPace: Int? = null,

    /**
     * 平均配速
     */
    var averagePace: Int? = null,

    )
