/*
 * Single callback that receives live sport-data updates as WatchSportBean objects.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchSportBean

/**
 * 运动模式下，实时运动数据变化监听
 */
interface OnRealtimeSportDataListener {
    fun onSportDataChange(bean: WatchSportBean)
}
