package com.obrevo.protocol.utils

import earbuds.EarBudsInfo

/**
 * What one scan result's advertisement tells: the product sub type and brand bytes, the product id
 * (hex text), then either the firmware version or, for a service-data invite, the sender's address.
 * isOriginalDevice is true for the original-device earbud layout whose feature fields were parsed.
 */
data class DeviceInfo(
    val productSubType: Byte,
    val productBrandName: Byte,
    val productId: String,
    val versionOrAddress: String?,
    val isOriginalDevice: Boolean,
    val earBudsInfo: EarBudsInfo?
)
