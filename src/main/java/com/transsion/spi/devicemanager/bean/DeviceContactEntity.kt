/*
 * Holds one contact's id, name, number and avatar as a list of bytes.
 */
package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep

@Keep
data class DeviceContactEntity(
    val id: Int,
    val name: String,
    val number: String,
    val avatar: List<Byte>,

    )
