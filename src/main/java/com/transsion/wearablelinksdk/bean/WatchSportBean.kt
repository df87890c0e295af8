package com.transsion.wearablelinksdk.bean

import androidx.annotation.Keep

/**
 * @property startTime 开始运动时间毫秒
 * @property endTime 结束运动时间毫秒
 * @property pace 配速
 * @property path 轨迹集合
 * @property elevation 海拔
 * @property type 运动类型
 */
@Keep
data class WatchSportBean @JvmOverloads constructor(
    var startTime: Long,
    var endTime: Long,
    var validTime: Int,
    var type: Int,
    var steps: Int,
    var distance: Int,
    var calories: Int,
    var heartRateList: List<Int>?,
    var gap: Int = 5,
    var pace: List<PaceBean>? = null,
    var path: WatchSportPath? = null,
    var elevation: List<Int>? = null,
    var averagePace: Int? = null,
    var maxPace: Int? = null,
    var gameSportInfo: GameSportBean? = null
)
