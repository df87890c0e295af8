/*
 * Forwards each progress value unchanged to the watch-face transfer listener's
 * onTransProgressChanged.
 */
package com.transsion.dalnolix.qiwo

import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener

internal class DialBinProgressFunction(private val listener: OnWatchFaceTransListener) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        listener.onTransProgressChanged(p1)
    }
}
