/*
 * Translates the watch's camera-remote callbacks into TCPhoneCameraControl messages for the
 * owner's flutterDispatcher. Each callback logs its name, builds a message carrying one fixed
 * TCCameraControlAction and sends it at once. Nothing is kept between calls, so the order of
 * enter, switch, shoot and exit is left to the receiver.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCameraControlAction
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener

class CameraWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnWatchCameraListener {

    /**
     * Only the action field is set on each message; no camera index or other detail is sent.
     */
    override fun exchangeCamera() {
        OdmTCConnectWatchV1.logDebug("exchangeCamera")
        owner.flutterDispatcher.onPhoneCameraControl(
            TCPhoneCameraControl.newBuilder()
                .setAction(TCCameraControlAction.ACTION_SWITCH_CAMERA)
                .build()
        )
    }

    override fun exitCamera() {
        OdmTCConnectWatchV1.logDebug("exitCamera")
        owner.flutterDispatcher.onPhoneCameraControl(
            TCPhoneCameraControl.newBuilder()
                .setAction(TCCameraControlAction.ACTION_EXIT_CAMERA)
                .build()
        )
    }

    override fun phoneEnterCameraView() {
        OdmTCConnectWatchV1.logDebug("phoneEnterCameraView")
        owner.flutterDispatcher.onPhoneCameraControl(
            TCPhoneCameraControl.newBuilder()
                .setAction(TCCameraControlAction.ACTION_ENTER_CAMERA).build()
        )
    }

    /**
     * ACTION_TAKE_CAMERA is sent as the shutter request; the picture itself is not handled in this
     * class.
     */
    override fun takePicture() {
        OdmTCConnectWatchV1.logDebug("takePicture")
        owner.flutterDispatcher.onPhoneCameraControl(
            TCPhoneCameraControl.newBuilder()
                .setAction(TCCameraControlAction.ACTION_TAKE_CAMERA).build()
        )
    }
}
