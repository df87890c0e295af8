/*
 * Receives a media action the watch sends, as an integer code.
 */
package com.transsion.wearablelinksdk.listener

interface OnMediaControlActionListener {
    /**
     * 手表发来的媒体控制动作
     */
    fun onAction(mediaAction: Int)
}
