package com.transsion.common.view

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The share page's answer to the photo dialog's "clickIndex" result: 0 (take) opens the camera,
 * 1 (pick) the gallery, through the headless photo fragment that crops and returns the picture.
 */
class ClickIndexListener(private val photoFragment: CommonPhotoFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (result.getInt("clickIndex", -1)) {
            0 -> photoFragment.openCamera()
            1 -> photoFragment.openGallery()
        }
    }
}
