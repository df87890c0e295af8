/*
 * Callback that reports the watch's assisted-location sport state as a WatchSportStateBean.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchSportStateBean

interface OnAssistLocateSportStateListener {
    /**
     * 手表辅助定位运动状态回调
     */
    fun onSportState(state: WatchSportStateBean)
}
