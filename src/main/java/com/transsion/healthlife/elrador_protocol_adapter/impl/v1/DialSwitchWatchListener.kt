/*
 * Converts the watch's dial-switch callback into a TCWatchDialLayoutInfo message for the owner's
 * flutterDispatcher. It maps the string dial type to TCDialType and copies the index and the shape
 * flag.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCDialType
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener

class DialSwitchWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnWatchDialSwitchListener {

    override fun onWatchDialSwitch(selectDialBean: WatchDialBean) {
        OdmTCConnectWatchV1.logDebug("onWatchDialSwitch $selectDialBean")
        val builder = TCWatchDialLayoutInfo.newBuilder()
            .setDialType(
                when (selectDialBean.dialType) {
                    "dial_type_bin" -> TCDialType.DIAL_TYPE_BIN
                    "dial_type_custom" -> TCDialType.DIAL_TYPE_CUSTOM
                    "dial_type_in_watch" -> TCDialType.DIAL_TYPE_INWATCH
                    "dial_type_other" -> TCDialType.DIAL_TYPE_OTHER
                    else -> {
                        // Any unrecognized type string, for example "dial_type_bin2", is reported
                        // as DIAL_TYPE_OTHER instead of failing.
                        TCDialType.DIAL_TYPE_OTHER
                    }
                }
            )
            .setDialIndex(selectDialBean.dialIndex)
        // isCirCle is nullable in the bean, and a missing value is sent as false, meaning not
        // circular.
        val dialInfo = builder.setIsCirCle(selectDialBean.isCirCle ?: false)
            .build()
        owner.flutterDispatcher.notifyDialLayoutChange(dialInfo)
    }
}
