/*
 * Adds a required Bitmap to WatchDialEntity; the inherited equals and hashCode ignore the bitmap.
 */
package com.transsion.spi.devicemanager.device.watch

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
class WatchDialBitmapEntity(
    dialType: String,
    dialIndex: Int,
    isCirCle: Boolean? = null,
    val bitmap: Bitmap
) : WatchDialEntity(dialType, dialIndex, isCirCle)
