/*
 * Settles a connection attempt by deciding the shared bound flag from a command result and handing
 * it to bindDeviceOrCallbackConnectionResult; this class can only clear the flag, never set it.
 */
package com.transsion.dalnolix.qiwo

import app.device.callbacks.IntCallback
import kotlin.jvm.internal.Ref

//连接成功后校验绑定状态，并回调连接结果
internal class ConnectBindListener(
    private val isBound: Ref.BooleanRef,
    private val hwSifliDevice: HwSifliDevice
) :
    IntCallback {
    override fun onSuccess(resultCode: Int) {
        // Any result code other than 1 counts as unbound, e.g. 0 turns a true flag false.
        if (resultCode != 1) {
            isBound.element = false
        }
        hwSifliDevice.bindDeviceOrCallbackConnectionResult(isBound.element)
    }

    override fun onFail(errorCode: Int) {
        isBound.element = false
        hwSifliDevice.bindDeviceOrCallbackConnectionResult(isBound.element)
    }
}
