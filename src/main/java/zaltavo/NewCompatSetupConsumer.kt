/*
 * Handles a found Ali service. It stops any legacy session, creates the controller's AliBtSession
 * on first use and reuses it afterwards, then starts notifications with the device's Bluetooth
 * name.
 */
package zaltavo

import devicelink.ConnectionClient
import io.reactivex.rxjava3.functions.Consumer as Callback2
import logging.AppLog

class NewCompatSetupConsumer(
    private val owner: ZaltaVoController,
    private val connection: ConnectionClient
) : Callback2<Any> {
    override fun accept(t: Any) {
        val pair = t as ZaltaVoController.GattCharacteristicPair
        val controller = owner
        val log = AppLog.tree
        log.tag("Fc#ZaltaVo")
        log.debug("setupNewCompat")
        val btDevice = controller.device.bluetoothDevice()
        // The name stays null when no Bluetooth device is available and is passed on unchanged to
        // initBtMsg.
        val deviceName = if (btDevice != null) btDevice.name else null
        val oldSession = controller.legacySession
        if (oldSession != null) {
            oldSession.stop()
        }
        var btSession = controller.session
        if (btSession == null) {
            btSession = AliBtSession(controller.device, controller.agent)
            controller.session = btSession
        }
        btSession.setupNotify(connection, pair, deviceName)
    }
}
