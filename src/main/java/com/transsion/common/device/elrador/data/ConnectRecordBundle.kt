/*
 * Converts a ConnectRecord into a Bundle of event fields, leaving out pid, deviceNearBy and
 * macAddress.
 */
package com.transsion.common.device.elrador.data

import android.os.Bundle
import com.transsion.spi.devicemanager.device.ConnectReason

fun ConnectRecord.toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString(
        "connect_type", when (this.connectReason) {
            ConnectReason.SCAN_QRCODE -> "scan_qrcode"
            ConnectReason.SCAN_DIALOG_CLICK_CONNECT -> "scan_ble"
            ConnectReason.CLICK_RECONNECT -> "click_reconnect"
            else -> "other"
        }
    )
    bundle.putBoolean("is_success", this.connectSuccess)
    // Integer division truncates, so 1999 becomes 1 and anything below 1000 becomes 0.
    bundle.putInt("connect_time", this.connectTime / 1000)
    bundle.putString("device_name", this.deviceName)
    bundle.putString(
        "connect_model",
        if (this.isNewConnect) "2.0" else "1.0"
    )
    bundle.putBoolean("is_rollback", this.isRollBack)
    return bundle
}
