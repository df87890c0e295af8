/*
 * Turns operation codes sent by the watch into media and volume actions on the phone. Codes 7, 6
 * and 0 also push a music player state back to the watch over bleConnection, and send action 2
 * when the connected device merges play and pause. Codes 1, 2 and 3 send media actions 4, 3 and 7,
 * codes 4 and 5 raise or lower the volume, and any other code does nothing.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPPhoneOperationListener
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil

/**
 * The watch's music and volume requests: target is the CrpWatchConnection (kind is not read here).
 */
public class PhoneOperationHandler(public val target: Any, public val kind: Int) :
    CRPPhoneOperationListener {

    public override fun onOperationChange(operation: Int) {
        val w = target as CrpWatchConnection
        val context = CrpWatchConnection.mContext
        // Only the low byte of operation is compared, so 263 (0x107) is handled the same as 7.
        LogUtil.logDebug(w.logTag + ",it.toByte()=" + operation.toByte())
        if (operation.toByte() == 7.toByte()) {
            val device = w.mIDeviceManagerSpi?.getConnectedDevice()
            val b: Boolean = device?.isMediaControlPlayPauseMerge() ?: false
            WatchMediaControlUtil.handleMediaAction(context, if (b) 2 else 0)
            // Code 7 sends action 0 (or 2 when merged) and reports state 0 to the watch.
            w.bleConnection?.setMusicPlayerState(0.toByte())
        } else if (operation.toByte() == 6.toByte()) {
            val device = w.mIDeviceManagerSpi?.getConnectedDevice()
            val b: Boolean = device?.isMediaControlPlayPauseMerge() ?: false
            WatchMediaControlUtil.handleMediaAction(context, if (b) 2 else 1)
            // Code 6 sends action 1 (or 2 when merged) and reports state 1 to the watch.
            w.bleConnection?.setMusicPlayerState(1.toByte())
        } else if (operation.toByte() == 0.toByte()) {
            val device = w.mIDeviceManagerSpi?.getConnectedDevice()
            val b: Boolean = device?.isMediaControlPlayPauseMerge() ?: false
            WatchMediaControlUtil.handleMediaAction(context, if (b) 2 else 0)
            // The state is read after the action runs: not playing reports 1, playing reports 0.
            w.bleConnection?.setMusicPlayerState(
                if (!WatchMediaControlUtil.isMusicPlaying(context)) 1.toByte() else 0.toByte()
            )
        } else if (operation.toByte() == 1.toByte()) {
            WatchMediaControlUtil.handleMediaAction(context, 4)
        } else if (operation.toByte() == 2.toByte()) {
            WatchMediaControlUtil.handleMediaAction(context, 3)
        } else if (operation.toByte() == 4.toByte()) {
            w.adjustVolume(true)
        } else if (operation.toByte() == 5.toByte()) {
            w.adjustVolume(false)
        } else if (operation.toByte() == 3.toByte()) {
            WatchMediaControlUtil.handleMediaAction(context, 7)
        }
    }
}
