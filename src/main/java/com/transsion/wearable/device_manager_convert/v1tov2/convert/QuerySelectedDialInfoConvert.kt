/*
 * Blocks the caller until the watch reports its currently selected dial layout, and converts that
 * reply with toWatchDialBean.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinksdk.bean.WatchDialBean
import watch.convert.toWatchDialBean
import kotlinx.coroutines.runBlocking

class QuerySelectedDialInfoConvert(manager: String) : BaseConvert<WatchDialBean>(manager) {
    override fun convert(): WatchDialBean {
        return runBlocking {
            val bean = callbackWithTimeOut<WatchDialBean> {
                sender?.querySelectedDialInfo(ResponseCallback<TransDialLayoutInfo> { respond ->
                    resumeSafely(respond.toWatchDialBean(), it)
                })
            }
            // A null result from callbackWithTimeOut becomes a placeholder bean built from an
            // empty string, 0 and false, so callers never receive null.
            bean ?: WatchDialBean("", 0, false)
        }
    }

}
