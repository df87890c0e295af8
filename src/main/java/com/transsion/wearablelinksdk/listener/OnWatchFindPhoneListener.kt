/*
 * The watch's find-phone requests: one call as searching starts, one as it stops.
 */
package com.transsion.wearablelinksdk.listener

interface OnWatchFindPhoneListener {
    /**
     * 手表开始查找手机
     */
    fun onFindingPhone()

    /**
     * 手表停止查找手机
     */
    fun onStopFindingPhone()
}
