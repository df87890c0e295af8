package com.transsion.wearablelinksdk.listener

/**
 * Camera commands from the watch.
 */
interface OnWatchCameraListener {
    fun phoneEnterCameraView()

    fun takePicture()

    fun exchangeCamera()

    fun exitCamera()
}
