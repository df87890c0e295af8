/*
 * Ties the camera's life to the preview surface: the camera opens when the surface becomes
 * available and is released when the surface is destroyed. Size changes are only logged, and frame
 * updates are ignored.
 */
package com.transsion.module.device.utils

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.TextureView
import com.transsion.common.utils.LogUtil

class Camera2SurfaceListener constructor(private val helper: Camera2Helper) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.d("Camera2Helper", "onSurfaceTextureAvailable")
        helper.openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        LogUtil.logInfo("Camera2Helper#onSurfaceTextureSizeChanged, width: $width, height: $height")
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Log.d("Camera2Helper", "onSurfaceTextureDestroyed")
        helper.releaseCamera()
        // Returning true tells the TextureView to release the SurfaceTexture itself once this
        // returns.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

}
