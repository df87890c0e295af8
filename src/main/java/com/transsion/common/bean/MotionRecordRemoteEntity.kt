package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

/**
 * 跑步记录其中的轨迹地址等信息
 */
@Keep2
@Keep
data class MotionRecordRemoteEntity(
    val calories: String?,
    val distance: String?,
    val runBegin: String?,
    val runEnd: String?,
    val runningFileAddress: String?,
    val recordsFileAddress: String?
)
