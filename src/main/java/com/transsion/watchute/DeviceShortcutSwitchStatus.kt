/*
 * Handles a shortcut-switch status packet from the watch. It reads the do-not-disturb bit, merges
 * it with the stored time window, and sends the result back to the device and to the SPI flows. It
 * then saves the on/off state.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import models.DisturbEntity

suspend fun onDeviceShortcutSwitchStatus(data: ByteArray) {
    // Bit 3 of the first byte carries the do-not-disturb switch
    val doNotDisturb = data[0].toInt() and 0x08 != 0
    val doNotDisturbTemp = DisturbEntity()
    // Stored entity, or an empty one when nothing is stored yet
    val store1 = DataStoreUtil.output(
        WatchUteConnection.getApplication(), "no_disturb_entity", Gson().toJson(
            doNotDisturbTemp
        )
    )
    val doNotDisturbEntity =
        Gson().fromJson<DisturbEntity>(store1.toString(), DisturbEntity::class.java)
    // Only the time window comes from storage. The status comes from the packet: for example,
    // data[0] = 0x0C gives 0x0C and 0x08 = 8, so the status is 1.
    doNotDisturbTemp.startHour = doNotDisturbEntity.startHour
    doNotDisturbTemp.startMinute = doNotDisturbEntity.startMinute
    doNotDisturbTemp.endHour = doNotDisturbEntity.endHour
    doNotDisturbTemp.endMinute = doNotDisturbEntity.endMinute
    doNotDisturbTemp.status = if (doNotDisturb) 1 else 0
    (WatchUteConnection.getDeviceApi() as DeviceCommandSender?)?.setDoNotDisturb(doNotDisturbTemp)
    WatchUteConnection.getDeviceSpi()?.getNoDistrubStateFlow()?.emit(doNotDisturb)
    WatchUteConnection.getDeviceSpi()?.sendNoDisturbFlow(
        DeviceNoDisturbEntity(
            doNotDisturbTemp.startHour,
            doNotDisturbTemp.startMinute,
            doNotDisturbTemp.endHour,
            doNotDisturbTemp.endMinute
        )
    )
    // Only the boolean is saved, under a different key. The stored entity is not rewritten.
    DataStoreUtil.input(
        WatchUteConnection.getApplication(),
        "no_disturb_state",
        doNotDisturb
    )
}
