/*
 * Callback that receives the WatchDialBean of the watch face just selected on the watch.
 */
package com.transsion.wearablelinksdk.listener

import card.DetailCard
import com.transsion.wearablelinksdk.bean.WatchDialBean

@DetailCard
interface OnWatchDialSwitchListener {

    /**
     * 手表上切换表盘,手机更新表盘数据
     */
    fun onWatchDialSwitch(dial: WatchDialBean)
}
