/*
 * Handles the outcome of a connection attempt. On success it records whether the connected
 * device's MAC matches the requested one, posts an urgent GetVersion task whose
 * ConnectBindListener settles and reports that flag, and resets two saved flags. On failure it
 * reports a disconnected state to the listener, if one is set.
 */
package com.transsion.dalnolix.qiwo

import com.prisavan.sdk.bluetoothsdk.core.model.Device
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.dalnolix.qiwo.http.SM
import app.device.commands.GetVersion
import app.connect.ConnectCallback
import kotlin.jvm.internal.Ref
import app.bluetooth7.BluetoothSdk

//app connect callback
internal class ConnectCallbackImpl(private val mac: String?, private val hwSifliDevice: HwSifliDevice) : ConnectCallback() {
    override fun onSuccess(device: Device) {
        val connectedDevice = BluetoothSdk.getConnectedDevice()
        val isBound = Ref.BooleanRef()
        // False when no device is connected or when its mac differs from the one requested.
        isBound.element = connectedDevice != null && connectedDevice.mac == mac

        //确认手表已连接并校验是否绑定
        BluetoothSdk.postTask(GetVersion(ConnectBindListener(isBound, hwSifliDevice)).also {
            it.priority = Task.Priority.Urgent
        })
        // Both flags are cleared on every successful connection, whatever the GetVersion result
        // turns out to be.
        SM.spSaveBoolean(hwSifliDevice.sApplication,"doing",false)
        SM.spSaveBoolean(hwSifliDevice.sApplication,"SyncCustomWatchFace",false)
    }

    override fun onFail(errorCode: Int) {
        if(hwSifliDevice.listener!=null){
            hwSifliDevice.listener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_DISCONNECTED)
        }
    }
}
