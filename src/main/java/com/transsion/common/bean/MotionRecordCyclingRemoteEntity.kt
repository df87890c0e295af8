package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

/**
 * 骑行记录其中的轨迹地址等信息
 */
@Keep2
@Keep
data class MotionRecordCyclingRemoteEntity(
    val calories: String?,
    val distance: String?,
    val cyclingBegin: String?,
    val cyclingEnd: String?,
    val cyclingFileAddress: String?,
    val recordsFileAddress: String?
)
