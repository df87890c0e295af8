/*
 * Pairs a device address with an Int process value, and equality is identity-based.
 */
package com.transsion.spi.devicemanager.bean

class DeviceUploadContactProcessEntity(
    val mac: String,
    val process: Int,
) {
}
