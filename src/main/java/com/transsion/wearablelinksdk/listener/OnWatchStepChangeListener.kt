/*
 * Receives the watch's current step count each time it changes.
 */
package com.transsion.wearablelinksdk.listener

interface OnWatchStepChangeListener {
    /**
     * 当前步数变化
     */
    fun onStepChange(step: Int)
}
