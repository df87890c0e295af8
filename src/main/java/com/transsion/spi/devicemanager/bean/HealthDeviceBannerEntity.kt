package com.transsion.spi.devicemanager.bean

import app.common.values.Keep2

/**
 * A banner of the device page: one the server lists (getHealthBannerInfo) with its image URL and
 * whether the device is on sale (listed == 1), or one the app ships with its image resource.
 */
@Keep2
sealed class HealthDeviceBannerEntity {

    @Keep2
    data class HealthDeviceRemoteBannerEntity(
        val url: String,
        val bannerName: String?,
        val listed: Int,
    ) : HealthDeviceBannerEntity()

    @Keep2
    data class HealthDeviceLocalBannerEntity(
        val localRes: Int,
        val bannerName: String?,
    ) : HealthDeviceBannerEntity()
}
