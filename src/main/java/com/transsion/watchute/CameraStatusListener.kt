package com.transsion.watchute

import callbacks.OnSportsListener
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil

/**
 * The watch's camera requests. Status 4 opens the camera screen, 3 leaves it and 5 takes a
 * picture, the codes the UTE adapter's camera listener reads; other statuses do nothing.
 */
internal class CameraStatusListener : OnSportsListener {
    override fun onStatusChanged(status: Int, enabled: Boolean) {
        LogUtil.logDebug("WatchUteConnection, camera status: $status, enabled: $enabled")
        val listener = WatchUteConnection.cameraListener
        when (status) {
            4 -> if (listener == null) DeviceUtil.showCameraNotification(WatchUteConnection.getApplication())
            3 -> listener?.exitCamera()
            5 -> listener?.takePicture()
            else -> {}
        }
    }
}
