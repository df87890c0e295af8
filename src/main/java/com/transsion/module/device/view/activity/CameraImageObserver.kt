/*
 * Observes the avatar image source for CameraActivity. A null value clears the avatar and removes
 * its click handler; any other value is loaded by Glide into the avatar view.
 */
package com.transsion.module.device.view.activity

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CameraImageObserver(
    private val activity: CameraActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(activity) {
            if (value == null) {
                mBinding.avatarImage.setOnClickListener(null)
                mBinding.avatarImage.setImageDrawable(null)
            } else {
                Glide.with(activity)
                    .load(value)
                    .listener(CameraActivity.ImageLoadListener(activity))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mBinding.avatarImage)
            }
        }
    }
}
