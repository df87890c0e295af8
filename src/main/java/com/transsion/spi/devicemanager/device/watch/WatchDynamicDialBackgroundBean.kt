/*
 * Pairs a dynamic dial background file with its thumbnail bitmap; timeout defaults to 30.
 */
package com.transsion.spi.devicemanager.device.watch

import android.graphics.Bitmap
import java.io.File

data class WatchDynamicDialBackgroundBean(
    var dialFile: File,
    var thumBitmap: Bitmap,
    val timeout: Int = 30
)
