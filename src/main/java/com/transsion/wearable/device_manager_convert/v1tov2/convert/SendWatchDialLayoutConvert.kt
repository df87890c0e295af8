/*
 * Counterpart of SendWatchDialBackgroundConvert. It stores the dial layout on the receiver and, if
 * a background is already stored, sends a custom dial from the layout on a Dispatchers.Default
 * coroutine and resets both stored parts.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCustomWatchDial
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import watch.convert.toTransDialLayout

class SendWatchDialLayoutConvert(version: String) : BaseConvert<WatchDialLayoutBean>(version) {
    override fun convert(arg: WatchDialLayoutBean) {
        receiver?.dialLayout = arg
        // Read back from the receiver, so a null receiver leaves this null and the method returns
        // without sending.
        val watchDialLayoutBean = receiver?.dialLayout    
        val dynamicDialBean =  receiver?.dialBackground
        if (watchDialLayoutBean == null || dynamicDialBean == null) {
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            println("sendCustomDial convert watchDialLayoutBean:$watchDialLayoutBean dynamicDialBean:")
            sender?.sendCustomDial(TransCustomWatchDial.newBuilder().setDialLayout(watchDialLayoutBean.toTransDialLayout()).setFilePath("").build(), ResponseCallback(null))
            receiver?.dialLayout = null
            receiver?.dialBackground = null
        }
    }

}
