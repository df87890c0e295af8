/*
 * Wraps a Glide-decoded bitmap, together with its source file, as a dynamic dial background and
 * sends it to the connected watch.
 */
package com.transsion.module.device.flutter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.watch.WatchDynamicDialBackgroundBean
import com.bumptech.glide.request.target.CustomTarget
import java.io.File

class DialBackgroundTarget(private val file: File, private val handler: DeviceFlutterHandler) : CustomTarget<Bitmap>() {

    /**
     * This only logs, because the target never stores the bitmap and so has nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        LogUtil.logInfo("set_dial_background#onLoadCleared()")
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        LogUtil.logInfo("set_dial_background#onResourceReady(), gitBitmap: $resource")
        val item = WatchDynamicDialBackgroundBean(file, resource)
        // If no device is connected, the safe call stops here and the image is dropped without
        // notice.
        handler.deviceManager.getConnectedDevice()?.sendWatchDynamicDialBackgroundInfo(item)
    }
}
