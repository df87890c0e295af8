/*
 * Callback that receives the changed alarm as a WatchAlarmBean.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchAlarmBean

/**
 * 闹钟变化回调
 */
interface OnAlarmChangedListener {
    fun onAlarmChanged(alarm: WatchAlarmBean)
}
