/*
 * Data-binding adapters that set images, touch feedback and spacing on views. bindImageResource
 * uses the image slot of an ImageView and the background of any other view. bindTouchAlpha either
 * dims the view while it is pressed or hands the view to ViewUtils.AlphaHelper. bindFlowGap sizes
 * a Flow's horizontal gap from the screen width. setImageUrl loads a round avatar from a URL when
 * SeltaLioUtil reports a login, and otherwise picks a default avatar from a stored gender value.
 */
package com.transsion.module.sport.view.adapter

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.view.ViewUtils
import com.transsion.module.sport.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.transsion.common.R as CommonR

object BindAdapter {

    @JvmStatic
    @BindingAdapter
    fun bindImageResource(resId: Int, img: View) {
        // Zero or negative ids are ignored, so the view keeps whatever image or background it
        // already had.
        if (resId <= 0) return
        if (img is ImageView) {
            img.setImageResource(resId)
        } else {
            img.setBackgroundResource(resId)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun bindTouchAlpha(img: View, mode: Int, alpha: Float) {
        // Only mode 0 installs the press effect; every other mode goes to ViewUtils.AlphaHelper
        // with the given alpha.
        if (mode == 0) {
            img.setOnTouchListener { view, event ->
                // 按钮不可用时不做触摸态效果
                if (!img.isEnabled) return@setOnTouchListener false
                val action = event.action
                // Any action other than UP or CANCEL, such as DOWN or MOVE, dims the view to 255 *
                // 0.2 = 51. UP and CANCEL restore full alpha 255. An ImageView with no drawable is
                // dimmed through its background instead.
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    if (view is ImageView) {
                        if (view.drawable == null) {
                            view.background?.alpha = (255 * 0.2f).toInt()
                        } else {
                            view.drawable?.alpha = (255 * 0.2f).toInt()
                        }
                    } else {
                        view.background?.alpha = (255 * 0.2f).toInt()
                    }
                } else {
                    if (view is ImageView) {
                        if (view.drawable == null) {
                            view.background?.alpha = 255
                        } else {
                            view.drawable?.alpha = 255
                        }
                    } else {
                        view.background?.alpha = 255
                    }
                }
                // Returning false leaves the event unconsumed, so normal click handling still runs
                // after the alpha change.
                false
            }
        } else {
            ViewUtils.AlphaHelper.apply(img, alpha)
        }
    }

    @JvmStatic
    @BindingAdapter
    fun bindFlowGap(view: Flow) {
        // The gap is 10% of the display width, truncated to whole pixels; for example, 1080 px
        // gives a 108 px gap.
        view.setHorizontalGap(
            (0.1 * (view.context.resources.displayMetrics.widthPixels)).toInt())
    }


    @BindingAdapter
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        if (SeltaLioUtil.isLoggedIn()) {
            // With a null or empty URL no request is made and the default avatar is set directly.
            // Otherwise Glide crops the image to a circle and shows the default avatar while
            // loading and on error.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(view)
                    .load(url)
                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                    )
                    .placeholder(R.mipmap.ic_avator_default)
                    .error(R.mipmap.ic_avator_default).into(view)
            } else {
                view.setImageResource(R.mipmap.ic_avator_default)
            }
        } else {
            // GlobalScope.launch runs the DataStoreUtil read on Dispatchers.Default, off the main
            // thread.
            GlobalScope.launch {
                val gender =
                    DataStoreUtil.output(view.context, "key_gender", 0)
                // Gender 0, 1 and 2 map to the neutral, male and female defaults; any other value
                // gives resource id 0.
                val defaultAvatarRes = when (gender) {
                    0 -> CommonR.mipmap.default_avatar_neutral
                    1 -> CommonR.mipmap.default_avatar_male
                    2 -> CommonR.mipmap.default_avatar_female
                    else -> 0
                }
                // The view may only be changed on the main thread, so the result is switched back
                // to Dispatchers.Main before it is set.
                withContext(Dispatchers.Main) {
                    view.setImageResource(defaultAvatarRes)
                }
            }
        }
    }
}
