/*
 * Passes remote-camera commands from the watch to every camera listener registered on the device.
 * Switching and exiting the camera always go to all listeners. Entering the camera view or taking
 * a picture posts a camera notification instead when no listener is registered or the app is not
 * in the foreground.
 */
package com.transsion.common.device

import com.transsion.common.utils.DeviceUtil
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener

class WatchCameraListener constructor(private val device: BaseWearableDevice) :
    OnWatchCameraListener {

    override fun exchangeCamera() {
        device.log("exchangeCamera()")
        device.cameraListeners.forEach {
            it.exchangeCamera()
        }
    }

    override fun exitCamera() {
        device.log("exitCamera()")
        device.cameraListeners.forEach {
            it.exitCamera()
        }
    }

    override fun phoneEnterCameraView() {
        device.log("phoneEnterCameraView，mIDeviceCameraListener=${device.cameraListeners.isEmpty()}")
        // When a listener exists and the app is in the foreground, this callback does nothing.
        if (device.cameraListeners.isEmpty() || !DeviceUtil.isAppForeground(BaseDevice.getApplication())) {
            device.log("phoneEnterCameraView() pull camera")
            DeviceUtil.showCameraNotification(BaseDevice.getApplication())
        }
    }

    override fun takePicture() {
        device.log("takePicture")
        // In this case the picture request is not forwarded to any listener, even if some are
        // registered while the app is in the background.
        if (device.cameraListeners.isEmpty() || !DeviceUtil.isAppForeground(BaseDevice.getApplication())) {
            device.log("takePicture() not foreground or no Activity")
            DeviceUtil.showCameraNotification(BaseDevice.getApplication())
        } else {
            device.cameraListeners.forEach {
                it.takePicture()
            }
        }
    }
}
