/*
 * A click listener that opens its Uri as an image through an ACTION_VIEW intent, started from the
 * helper's activity.
 */
package com.transsion.module.device.utils

import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.view.View

class ImageViewClickListener constructor(private val uri: Uri, private val helper: Camera2Helper) : View.OnClickListener {
    override fun onClick(v: View?) {
        helper.run {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "image/*")
            }.let {
                activity.startActivity(it)
            }
        }
    }
}
