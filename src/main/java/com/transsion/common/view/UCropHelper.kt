/*
 * Launches a UCrop crop of an image, taking its aspect ratio and maximum output size from the
 * caller's width and height, and writes the result to a fixed file in the external cache. It does
 * nothing unless the fragment tagged "photo_pick" is a CommonPhotoFragment, which then receives
 * the crop result.
 */
package com.transsion.common.view

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCrop
import java.io.File

object UCropHelper {

    fun startCrop(activity: FragmentActivity, uri: Uri, width: Int, height: Int) {
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("photo_pick")
        // The crop result is delivered to this fragment, so without it the crop is not started.
        if (fragment !is CommonPhotoFragment) {
            return
        }
        // The file name never changes, so each crop overwrites the previous output.
        val outputUri = Uri.fromFile(
            File(
                fragment.requireContext().externalCacheDir,
                "healtg_crop.png"
            )
        )

        val options = UCrop.Options()
        // 缩放、旋转、比例三个页签允许的手势
        options.setAllowedGestures(
            com.yalantis.ucrop.UCropActivity.SCALE,
            com.yalantis.ucrop.UCropActivity.NONE,
            com.yalantis.ucrop.UCropActivity.SCALE
        )
        options.setHideBottomControls(true)
        // 最大位图尺寸取屏幕较长边
        val displayMetrics = fragment.requireContext().resources.displayMetrics
        val maxWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        options.setMaxBitmapSize(maxWidth)

        options.setToolbarTitle("")

        // Passing the fragment routes the result to that fragment's activity-result callback with
        // request code 601.
        UCrop.of(uri, outputUri)
            .withAspectRatio(width.toFloat(), height.toFloat())
            .withOptions(options)
            // 设置输出最大尺寸
            .withMaxResultSize(width, height)
            .start(
                fragment.requireContext(),
                fragment,
                601
            )
    }


    interface CropResultListener {
        fun onResult(code: Int, uri: Uri?)
    }
}
