package com.transsion.devices.watchcrp

import com.transsion.module.device.view.share.WeatherDataManager

/**
 * Loads the weather string for the app, then asks the watch for its device info.
 */
suspend fun CrpWatchConnection.queryDeviceInfoWithCountryCode() {
    val country = WeatherDataManager.getCountryCode(CrpWatchConnection.mContext)
    val crpBleConnection = bleConnection
    // bleConnection is read once above; when it is null, no device-info query is sent.
    crpBleConnection?.queryDeviceInfo(DeviceInfoCallback(this, country))
}
