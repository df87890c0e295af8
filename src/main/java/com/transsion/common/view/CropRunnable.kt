/*
 * Starts a crop of the given image sized to the share fragment's first image view, and does
 * nothing once that fragment is destroyed.
 */
package com.transsion.common.view

import android.net.Uri
import app.common.databinding.ShareBaseBinding

class CropRunnable(
    private val fragment: CommonShareFragment<*>,
    private val uri: Uri
) : Runnable {
    override fun run() {
        if (fragment.destroyed) {
            return
        }
        val activity = fragment.requireActivity()
        val viewBinding = fragment.binding!! as ShareBaseBinding
        // The size is read when this runs, so the view must be laid out by then; otherwise both
        // values are 0.
        val width = viewBinding.firstImage.width
        val height = viewBinding.firstImage.height
        UCropHelper.startCrop(activity, uri, width, height)
    }
}
