/*
 * Music transfer callbacks: start, progress as a count out of a total, a THDError failure with a
 * message, and completion.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.THDError

interface OnMusicFileTransListener {
    fun onTransStart()
    fun onTransProgress(progress: Int, total: Int)
    fun onTransError(error: THDError, errorMsg: String)
    fun onTransComplete()
}
