/*
 * Models firmware update states for a device as subclasses of one open base that carries the mac.
 * Download and update phases each have start, progress and completion types; update also has an
 * error type, while download does not.
 */
package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep

@Keep
open class DeviceFirmwareUpdateEntity(val mac: String) {
    @Keep
    class DeviceFirmwareUpdateStartUpdateEntity(mac: String) : DeviceFirmwareUpdateEntity(mac)

    @Keep
    class DeviceFirmwareUpdateErrorEntity(mac: String) : DeviceFirmwareUpdateEntity(mac)

    @Keep
    class DeviceFirmwareUpdateCompleteEntity(mac: String) : DeviceFirmwareUpdateEntity(mac)

    /**
     * Only the two progress types add a value beyond the mac.
     */
    @Keep
    class DeviceFirmwareUpdateProgressEntity(mac: String, val progress: Int) :
        DeviceFirmwareUpdateEntity(mac)
    @Keep
    class DeviceFirmwareUpdateDownloadStartEntity(mac: String) : DeviceFirmwareUpdateEntity(mac)

    @Keep
    class DeviceFirmwareUpdateDownloadCompleteEntity(mac: String) : DeviceFirmwareUpdateEntity(mac)

    @Keep
    class DeviceFirmwareUpdateDownloadProgressEntity(mac: String, val progress: Int) :
        DeviceFirmwareUpdateEntity(mac)

}
