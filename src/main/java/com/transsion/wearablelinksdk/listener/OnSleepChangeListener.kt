/*
 * Sleep callbacks for current and historical night sleep, plus nap data as separate beans.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchSleepListBean

interface OnSleepChangeListener {
    /**
     * 睡眠回调
     */

    fun onSleepChange(bean: WatchSleepListBean)

    fun onHistorySleepChange(data: List<WatchSleepListBean>)

    /**
     * Both nap callbacks have empty defaults, so an implementer that does not handle naps may omit
     * them.
     */
    fun onTodayNapData(napBean: WatchSleepListBean){}

    fun onHistoryNapData(napBeans: List<WatchSleepListBean>){}
}
