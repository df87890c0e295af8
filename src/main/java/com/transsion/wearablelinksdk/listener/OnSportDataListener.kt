/*
 * Delivers finished-workout records as a mutable list; onSportEnd has an empty default body.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.WatchSportBean

/**
 * 锻炼结束后，请求返回结束后的历史数据
 */
interface OnSportDataListener {

    fun onSportData(data: MutableList<WatchSportBean>)

    /**
     * 锻炼结束
     */
    fun onSportEnd(){}

}
