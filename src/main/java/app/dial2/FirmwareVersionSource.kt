/*
 * Looks up available firmware for the device and UI version and stores the result in
 * FcWatchDevice.pendingFirmware for sendStartFirmwareUpgrade. It emits (2, current, current) when
 * there is none, or (3, current, new display version) when an update exists. queryFirmwareVersion
 * blocks for this triple on Schedulers.io(). A failure is logged and passed to the emitter.
 */
package app.dial2

import logging.AppLog
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import reactive.SingleEmitter
import reactive.SingleOnSubscribe

class FirmwareVersionSource(
    private val device: FcDeviceInfo,
    private val version: String?,
    private val manager: FcWatchDevice,
    private val deviceVersion: String
) : SingleOnSubscribe<Triple<Int, String, String>> {

    @Throws(Exception::class)
    override fun emit(emitter: SingleEmitter<Triple<Int, String, String>>) {
        try {
            val updateInfo = FirmwareService.queryFirmwareVersion(device, version)
            // Stored before emitting, null included, so a lookup without an update clears any
            // earlier pending upgrade.
            manager.pendingFirmware = updateInfo
            if (updateInfo == null) {
                emitter.onSuccess(Triple(2, deviceVersion, deviceVersion))
            } else {
                emitter.onSuccess(Triple(3, deviceVersion, updateInfo.displayVersion))
            }
        } catch (e: Exception) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(e)
            emitter.tryOnError(e)
        }
    }
}
