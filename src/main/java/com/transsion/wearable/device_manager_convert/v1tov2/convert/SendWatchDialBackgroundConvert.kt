/*
 * Stores a dial background and its listener on the receiver. Once a dial layout is also stored, it
 * sends a custom dial built from that layout on a background coroutine and then clears both stored
 * parts.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCustomWatchDial
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener
import com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import watch.convert.toTransDialLayout

class SendWatchDialBackgroundConvert(version: String) : DialSendConvert<WatchDialBackgroundBean, OnTransDialBackgroundListener>(version) {
    override fun convert(arg1: WatchDialBackgroundBean, arg2: OnTransDialBackgroundListener) {
        receiver?.dialBackground = arg1
        receiver?.dialBackgroundListener = arg2
        val watchDialLayoutBean = receiver?.dialLayout
        val dynamicDialBean = receiver?.dialBackground
        // Returns without sending until both halves are present. SendWatchDialLayoutConvert fills
        // the other half, so the send is made by whichever of the two calls comes second.
        if (watchDialLayoutBean == null || dynamicDialBean == null) {
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            sender?.sendCustomDial(TransCustomWatchDial.newBuilder().setDialLayout(watchDialLayoutBean.toTransDialLayout()).setFilePath("").build(), ResponseCallback(null))
            // Resetting both parts means the next dial needs a fresh layout and background.
            receiver?.dialLayout = null
            receiver?.dialBackground = null
        }


    }

}
