/*
 * Holds one connection attempt's outcome: the reason, device identity, success, duration and which
 * connect path was used.
 */
package com.transsion.common.device.elrador.data

import com.transsion.spi.devicemanager.device.ConnectReason

data class ConnectRecord(
    val connectReason: ConnectReason,
    val deviceName: String,
    val pid: String,
    val connectSuccess: Boolean,
    val connectTime: Int,
    val isNewConnect: Boolean,
    val isRollBack: Boolean,
    val deviceNearBy: Boolean,
    val macAddress: String,
)
