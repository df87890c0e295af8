/*
 * Glide transformation that center-crops a bitmap to the target size and then rounds its corners
 * by radius pixels.
 */
package com.transsion.baselib.view

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

@Keep
class RoundedCornerCenterCrop(val radius: Int = 0) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Crops to outWidth by outHeight first, so the corner radius applies to the final size,
        // then rounds that result.
        return TransformationUtils.roundedCorners(
            pool,
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight),
            radius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        //no impl
    }
}
