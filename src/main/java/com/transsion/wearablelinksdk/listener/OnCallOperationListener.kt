/*
 * Reports answer or hang-up actions taken on the watch for an incoming call; the companion gives
 * the integer codes names.
 */
package com.transsion.wearablelinksdk.listener

import app.common.values.Keep2

interface OnCallOperationListener {
    /**
     * 手表上的来电操作
     *
     * @param action 来电操作, 2-挂断,1-接听
     */
    fun onCallOperation(action: Int)

    @Keep2
    companion object {
        const val ACTION_HANG_UP = 2
        const val ACTION_ON = 1
    }
}
