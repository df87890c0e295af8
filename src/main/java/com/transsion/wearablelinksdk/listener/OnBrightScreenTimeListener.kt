/*
 * Receives the watch's new bright-screen duration as an integer.
 */
package com.transsion.wearablelinksdk.listener

interface OnBrightScreenTimeListener {
    /**
     * 手表亮屏时长变化
     */
    fun onBrightScreenTime(time: Int)
}
