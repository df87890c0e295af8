/*
 * Asks the watch for its battery level and passes the returned number to the receiver's battery
 * listener, when both ends are set.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

/**
 * @Description: 查询手表电量
 *
 */
internal class BatteryConvertV1(tag: String) : BaseConvert<Unit>(tag) {

    override fun convert() {
        sender?.queryWatchBattery(ResponseCallback<TransCommonNumber> { data ->
            receiver?.batteryChangeListener?.onBatteryChanged(data.number)
        })
    }
}
