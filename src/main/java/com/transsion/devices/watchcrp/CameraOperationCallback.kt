/*
 * Relays the watch's camera commands to the connection's camera listeners. An exit goes to every
 * listener, and a shutter press either fires every listener or, when no listener can act, posts a
 * camera notification instead.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPCameraOperationListener
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil

class CameraOperationCallback(
    val connection: CrpWatchConnection
) : CRPCameraOperationListener {

    override fun onExitCamera() {
        LogUtil.logVerbose("${connection.logTag}, onExitCamera")
        connection.cameraListeners.forEach {
            it.exitCamera()
        }
    }

    override fun onTakePhoto() {
        // Either condition alone leads to the notification: with no listeners, or with the app in
        // the background, no listener is told to take a picture.
        if (connection.cameraListeners.isEmpty() || !DeviceUtil.isAppForeground(CrpWatchConnection.mContext)) {
            LogUtil.logVerbose("${connection.logTag}, setCameraOperationListener() pull camera")
            DeviceUtil.showCameraNotification(CrpWatchConnection.mContext)
        } else {
            LogUtil.logVerbose("${connection.logTag}, setCameraOperationListener() take picture")
            connection.cameraListeners.forEach {
                it.takePicture()
            }
        }
    }
}
