/*
 * Models dial upload events for one device address as subclasses: download, start, progress with
 * an Int value, complete, and error carrying a name.
 */
package com.transsion.spi.devicemanager.bean

open class DeviceUploadDialEntity(
    val mac: String,
) {
    class DeviceUploadDialDownloadEntity(
        mac: String,
    ) : DeviceUploadDialEntity(mac)

    class DeviceUploadDialStartEntity(
        mac: String,
    ) : DeviceUploadDialEntity(mac)

    class DeviceUploadDialProgressEntity(
        mac: String,
        val progress: Int,
    ) : DeviceUploadDialEntity(mac)

    class DeviceUploadDialCompleteEntity(
        mac: String,
    ) : DeviceUploadDialEntity(mac)

    /**
     * errorName defaults to "None" when omitted.
     */
    class DeviceUploadDialErrorEntity(
        mac: String,
        val errorName: String = "None",
    ) : DeviceUploadDialEntity(mac)
}
