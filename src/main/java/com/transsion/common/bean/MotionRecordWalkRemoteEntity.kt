package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

/**
 * 比如骑走路记录其中的轨迹地址等信息
 */
@Keep2
@Keep
data class MotionRecordWalkRemoteEntity(
    val avgHeartRate: String?,
    val avgPace: String?,
    val beginTime: String?,
    val calories: String?,
    val distance: String?,
    val endTime: String?,
    val fileAddress: String?,
    val indexDate: String?,
    val maximumHeartRate: String?,
    val maximumPace: String?,
    val minHeartRate: String?,
    val minPace: String?,
    val stepCount: String?,
    val recordsFileAddress: String?
)
