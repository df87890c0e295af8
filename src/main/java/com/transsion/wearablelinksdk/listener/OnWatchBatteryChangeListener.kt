/*
 * Receives the watch's battery level each time it changes.
 */
package com.transsion.wearablelinksdk.listener

interface OnWatchBatteryChangeListener {
    /**
     * 手表电量变化回调
     */
    fun onBatteryChanged(battery: Int)
}
