/*
 * Relays camera events from the watch to the device's camera listener and logs each one under the
 * device tag; a missing listener skips the relay but never the log.
 */
package com.transsion.dalnolix.qiwo

import callbacks.CameraOperationListener
import com.transsion.dalnolix.qiwo.util.XLogUtil

class CameraOpListener(private val device: HwSifliDevice) :CameraOperationListener() {
    override fun onContinuousShooting(timestamp: Long, index: Int) {
        if (device.watchCameraListener != null) {
            device.watchCameraListener?.takePicture()
        }
        XLogUtil(device.TAG).i("onContinuousShooting")
    }

    override fun onEnter() {
        XLogUtil(device.TAG).i("onEnter")
        if (device.watchCameraListener != null) {
            device.watchCameraListener?.phoneEnterCameraView()
        }
    }

    override fun onExit() {
        XLogUtil(device.TAG).i("onExit")
        if (device.watchCameraListener != null) {
            device.watchCameraListener?.exitCamera()
        }
    }

    /**
     * A single shot is only logged and reaches no listener, unlike continuous shooting, which
     * calls takePicture.
     */
    override fun onShot() {
        XLogUtil(device.TAG).i("onShot")
    }
}
