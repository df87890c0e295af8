/*
 * A capture listener that sets the helper's cameraPending and takePicEnabled flags to true once a
 * capture completes. A failed capture is only logged, so after a failure both flags keep whatever
 * values they already had.
 */
package com.transsion.module.device.utils

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import com.transsion.common.utils.LogUtil

class Camera2CaptureCallback constructor(private val helper: Camera2Helper) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        super.onCaptureCompleted(session, request, result)
        helper.run {
            cameraPending = true
            takePicEnabled = true
        }
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        super.onCaptureFailed(session, request, failure)
        LogUtil.logVerbose("onCaptureFailed")
    }

}
