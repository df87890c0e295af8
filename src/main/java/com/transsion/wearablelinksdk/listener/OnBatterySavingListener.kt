/*
 * Listener told whether the watch's battery-saving mode is now on.
 */
package com.transsion.wearablelinksdk.listener

interface OnBatterySavingListener {
    /**
     * 手表省电模式开关变化
     */
    fun onBatterSaving(saving: Boolean)
}
