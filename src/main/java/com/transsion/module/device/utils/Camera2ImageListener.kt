/*
 * Copies the first plane of each new image into a byte array, closes the image, and hands the
 * bytes to the helper's savePic. Any failure in this chain is logged and never thrown.
 */
package com.transsion.module.device.utils

import android.media.Image
import android.media.ImageReader
import com.transsion.common.utils.LogUtil

class Camera2ImageListener constructor(private val helper: Camera2Helper) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader?) {
        helper.runCatching {
            val image: Image = reader!!.acquireNextImage()
            val buffer = image.planes[0].buffer
            val arr = ByteArray(buffer.remaining())
            buffer.get(arr)
            // The bytes are already copied at this point, so an error from close is logged and
            // saving still goes ahead.
            kotlin.runCatching {
                image.close()
            }.onFailure {
                LogUtil.logWarn("Camera2Helper#onImageAvailable image.close error " + it.message)
            }
            //是否镜像翻转图片
            val isMirror = sensorOrientation == 270
            savePic(arr, isMirror)
        }.onFailure {
            LogUtil.logDebug("Camera2Helper#onImageAvailable error " + it.message)
        }
    }

}
