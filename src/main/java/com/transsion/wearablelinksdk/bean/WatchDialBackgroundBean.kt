package com.transsion.wearablelinksdk.bean

import android.graphics.Bitmap

/**
 * timeout is in seconds.
 */
data class WatchDialBackgroundBean(var bitmap: Bitmap?, var thumBitmap: Bitmap?, val timeout: Int = 30)
