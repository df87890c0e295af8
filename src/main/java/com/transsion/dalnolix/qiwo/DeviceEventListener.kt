/*
 * Receives device events and ignores them, since onSuccess has an empty body.
 */
package com.transsion.dalnolix.qiwo

import callbacks.DeviceEventCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEvent

class DeviceEventListener  : DeviceEventCallback() {
    override fun onSuccess(t: DeviceEvent?) {

    }

}
