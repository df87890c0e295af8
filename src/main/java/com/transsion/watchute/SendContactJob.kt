/*
 * Maps each contact entity to a Contact and syncs the list through the device API, then suspends
 * for the retry delay.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import models.Contact
import kotlinx.coroutines.delay

internal class SendContactJob(private val contacts: List<DeviceContactEntity>) {
    suspend fun run() {
        val devApi = WatchUteConnection.getDeviceApi()
        if (devApi != null) {
            val contacts2 = contacts.map { Contact(name = it.name, number = it.number) }
            (devApi as DeviceCommandSender).syncContacts(contacts2)
        }
        // Runs even without a device API.
        delay(WatchUteConnection.retryDelayMs)
    }
}
