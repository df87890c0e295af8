/*
 * Stand-in for the FC watch SDK's device-state module (not served): the device information the
 * watch reported and the configs written to it by type.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

interface DeviceState {
    val deviceInfo: FcDeviceInfo

    fun write(type: Byte, bytes: ByteArray?, callback: Any?)
}
