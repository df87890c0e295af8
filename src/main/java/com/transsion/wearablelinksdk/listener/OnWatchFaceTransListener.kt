/*
 * Watch-face transfer callbacks: start, progress, an install success flag, completion, and
 * THDError failures with a message.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.THDError

interface OnWatchFaceTransListener {
    fun onTransProgressStarting()
    fun onTransProgressChanged(progress: Int)
    fun onInstallStateChange(success: Boolean)
    fun onTransCompleted()
    fun onTransError(error: THDError, errorMsg: String)
}
