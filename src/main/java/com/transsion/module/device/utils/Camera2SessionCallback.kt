/*
 * Once the session is configured, it is stored in the helper. If a camera device and a preview
 * surface both exist, a repeating preview request aimed at that surface is started on the helper's
 * camera handler. A failed configuration does nothing.
 */
package com.transsion.module.device.utils

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import com.transsion.common.utils.LogUtil

class Camera2SessionCallback constructor(private val helper: Camera2Helper) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        helper.apply {
            mCameraSession = session
            LogUtil.logDebug("Camera2Helper onConfigured")
            // 成功后，更新预览
            mCameraDevice?.takeIf { surface != null }?.run {
                runCatching {
                    session.setRepeatingRequest(
                        createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                            addTarget(surface!!)
                        }.build(),
                        null,
                        mCameraHandler
                    )
                }.onFailure {
                    LogUtil.logError("setRepeatingRequest error $it")
                }
            }
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
