/*
 * Rx Action that sends a single command byte, the low eight bits of commandValue, through the
 * connector's settings feature to the device named by params.spaceBinFlag.deviceId.
 */
package app.dial2

import firmware.DialCustomParams
import io.reactivex.rxjava3.functions.Action

/**
 * 向设备发送单字节指令
 */
internal class CommandSender(
    private val owner: FcWatchDevice,
    private val params: DialCustomParams,
    private val commandValue: Int
) : Action {
    override fun run() {
        // The send is subscribed with no callbacks and no kept subscription, so its outcome is not
        // observed here.
        owner.connector
            .settingsFeature()
            .sendCommand(
                params.spaceBinFlag.deviceId, byteArrayOf(
                    commandValue.toByte()
                )
            )
            .subscribe()
    }
}
