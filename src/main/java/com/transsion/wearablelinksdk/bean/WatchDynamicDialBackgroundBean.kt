package com.transsion.wearablelinksdk.bean

import android.graphics.Bitmap
import java.io.File

/**
 * timeout is in seconds.
 */
data class WatchDynamicDialBackgroundBean(
    var dialFile: File,
    var thumBitmap: Bitmap,
    val timeout: Int = 30
)
