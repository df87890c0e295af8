/*
 * Rx Action that only records a SyncConfig of the device id and value as the owner's pending dial
 * switch; nothing is sent to the device.
 */
package app.dial2

import firmware.DialCustomParams
import firmware.SyncConfig
import io.reactivex.rxjava3.functions.Action

/**
 * 记录表盘切换配置
 */
internal class ConfigSetter(
    private val owner: FcWatchDevice,
    private val params: DialCustomParams,
    private val value: Int
) : Action {
    override fun run() {
        // Overwrites any pending switch stored earlier.
        owner.pendingDialSwitch =
            SyncConfig(params.spaceBinFlag.deviceId, value)
    }
}
