package com.transsion.spi.device

/**
 * The phone camera screen's side of the watch's remote shutter.
 */
interface IDeviceCameraListener {
    fun takePicture()

    // A screen that is not closed by the watch keeps the default
    fun exitCamera() {}

    fun exchangeCamera()
}
