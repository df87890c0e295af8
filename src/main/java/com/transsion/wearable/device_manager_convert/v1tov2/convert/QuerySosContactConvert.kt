/*
 * Fetches the watch's SOS contact and maps its name and phone into a SosContactBean, blocking the
 * caller until runBlockWithTimeout returns.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearable.device_manager_convert.util.runBlockWithTimeout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSosContact
import com.transsion.wearablelinksdk.bean.SosContactBean

class QuerySosContactConvert(manager: String) : BaseConvert<SosContactBean>(manager) {
    override fun convert(): SosContactBean {
        logDebug("runBlockWithTimeout QuerySosContactConvert")

        val bean = runBlockWithTimeout<SosContactBean> {
            sender?.querySosContact(ResponseCallback<TransSosContact> { respond ->
                logDebug("runBlockWithTimeout QuerySosContactConvert 2")
                resumeSafely(respond.run {
                    // Both fields are forced non-null with !!, so a reply missing either one
                    // throws inside the callback instead of resuming.
                    SosContactBean(contactName!!, contactPhone!!)
                }, it)
            })
        }
        // A null result becomes a bean with an empty name and phone.
        return bean ?: SosContactBean("", "")
    }

}
