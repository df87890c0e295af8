/*
 * Data-binding adapters, exposed as static methods through @JvmStatic, that layout XML attributes
 * call to style views. They provide a filled rounded or pill background, a text-plus-postfix label
 * with separate text appearances and a fixed gap, a circular profile picture or gender-based
 * default avatar, and a list item's describe title. Each adapter works only on the view it
 * receives and keeps no state between calls. The avatar adapter alone leaves the main thread: it
 * reads the stored gender in a coroutine and switches to Dispatchers.Main before touching the
 * ImageView.
 */
package com.transsion.common.view.adapter

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ReplacementSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.LocaleUtil
import com.transsion.widgetslistitemlayout.OSListItemView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BindAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["roundCornersTop", "roundCornersBottom", "bgColor"],
        requireAll = false
    )
    /**
     * With requireAll = false, any attribute left out of the layout arrives as 0. A view given
     * only bgColor therefore gets the pill shape, and a missing bgColor fills with color 0.
     */
    fun setRoundCorners(img: View, corners: Float, cornersBottom: Float, @ColorInt colors: Int) {
        val github = GradientDrawable()
        github.shape = GradientDrawable.RECTANGLE
        github.setColor(colors)

        if (corners > 0 || cornersBottom > 0) {
            // GradientDrawable reads radii as x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so corners rounds the top edge and cornersBottom the bottom edge; for
            // example, 8f and 0f give a rounded top and a square bottom.
            github.cornerRadii = floatArrayOf(
                corners, corners,
                corners, corners,
                cornersBottom, cornersBottom,
                cornersBottom, cornersBottom
            )
            img.setBackgroundDrawable(github)
        } else {
            // Pill shape: radius is half the height, so wait for layout if the view is not measured yet
            if (img.width == 0 || img.height == 0) {
                img.post {
                    // Half the height fully rounds the short ends, so a 40px-tall view gets a
                    // radius of 20f.
                    github.cornerRadius = img.height / 2f
                    img.setBackgroundDrawable(github)
                }
            } else {
                github.cornerRadius = img.height / 2f
                img.setBackgroundDrawable(github)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["text", "postfixSize", "postfixColor", "defaultColor", "spacingDp"],
        requireAll = true
    )
    /**
     * postfixColor and defaultColor are passed to TextAppearanceSpan as text-appearance style
     * resources. For example, text "85" with postfix "%" in the suffix layout builds "85 %":
     * postfixColor styles 0..2 ("85") and defaultColor styles 3..4 ("%").
     */
    fun setSpannedText(view: TextView, text: String?, postfix: String?, postfixColor: Int, defaultColor: Int, spacingDp: Int) {
        // A null text becomes a single space, so the builder and the spans still have a range to
        // work on.
        val textContent = text ?: " "
        val spannableBuilder = if (TextUtils.isEmpty(postfix)) {
            SpannableStringBuilder(textContent)
        } else {
            // For Turkish or Arabic with postfix "%", the postfix goes first, giving "% 85".
            val contentWithPostfix = if ((Locale.getDefault().language == "tr" || Locale.getDefault().language.toString() == "ar") && postfix == "%") {
                postfix + " " + textContent
            } else {
                textContent + " " + postfix
            }

            SpannableStringBuilder(contentWithPostfix)
        }

        // When isPercentSpacingLocale is true, the range starts after the postfix and its space,
        // e.g. index 2 in "% 85"; it is null only if postfix is also null, and then the let block
        // adds no span.
        val postfixStart =
            if (LocaleUtil.isPercentSpacingLocale(postfix)) postfix?.length?.plus(1) else 0
        postfixStart?.let {
            spannableBuilder.setSpan(
                TextAppearanceSpan(view.context, postfixColor),
                it,
                if (LocaleUtil.isPercentSpacingLocale(postfix)) {
                    spannableBuilder.length
                } else {
                    // This branch also runs when postfix is empty, and the span then covers the
                    // whole text.
                    textContent.length
                },
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (!TextUtils.isEmpty(postfix)) {
            // Adding 0.5 before truncating rounds to the nearest pixel: 4dp at density 2.75 gives
            // 11.5, which becomes 11.
            val spacingPx = (spacingDp * view.context.resources.displayMetrics.density + 0.5f).toInt()

            // The span sits on a zero-length range at the end of textContent, and FixedWidthSpan
            // supplies its width.
            spannableBuilder.setSpan(
                FixedWidthSpan(spacingPx),
                textContent.length,
                textContent.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // In the prefix layout, defaultColor covers the postfix at the start (0..1 for "%");
            // otherwise it covers everything after the separating space.
            val endIndex = if (LocaleUtil.isPercentSpacingLocale(postfix)) {
                postfix?.length ?: 0
            } else {
                spannableBuilder.length
            }
            spannableBuilder.setSpan(
                TextAppearanceSpan(view.context, defaultColor),
                if (LocaleUtil.isPercentSpacingLocale(postfix)) {
                    0
                } else {
                    textContent.length + 1
                },
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        view.setText(spannableBuilder)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(view: ImageView, imageUrl: String) {
        // Logged-in users get the remote picture; everyone else gets a local default chosen by the
        // stored gender.
        if (SeltaLioUtil.isLoggedIn()) {
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(view).load(imageUrl)
                    .run {
                        // CircleCrop crops the loaded bitmap to a circle, and the default avatar
                        // is shown both while loading and when loading fails.
                        apply(RequestOptions.bitmapTransform(CircleCrop()))
                    }.placeholder(R.mipmap.ic_avator_default)
                    .error(R.mipmap.ic_avator_default)
                    .into(view)
            } else {
                view.setImageResource(R.mipmap.ic_avator_default)
            }
        } else {
            // The gender is read inside a coroutine launched on GlobalScope, with 0 passed as the
            // fallback value.
            GlobalScope.launch {
                // 获取本地存储的性别信息
                val gender = DataStoreUtil.output(view.context, "key_gender", 0)
                // 根据性别设置相应的默认头像
                val defautAvatar = when (gender) {
                    // Any gender outside 0..2 yields resource id 0, which leaves the ImageView
                    // without a drawable.
                    1 -> R.mipmap.default_avatar_male
                    2 -> R.mipmap.default_avatar_female
                    0 -> R.mipmap.default_avatar_neutral
                    else -> 0
                }
                // Views must be updated on the main thread, so the chosen avatar is set inside
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    view.setImageResource(defautAvatar)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("lilDescribeTitle")
    fun setDescribeTitle(view: OSListItemView, lilDescribeTitle: String) {
        // If viewDescribeTitle is null, the safe call skips the assignment.
        view.viewDescribeTitle?.text = lilDescribeTitle
    }

    /** Reserves a fixed horizontal gap in the text without drawing anything. */
    class FixedWidthSpan(@JvmField val width: Int) : ReplacementSpan() {


        /**
         * Returns the fixed width regardless of the text range or paint, so the span takes up
         * exactly that many pixels; fm is left unchanged.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return width
        }

        /**
         * Draws nothing, so the reserved gap stays blank.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
        }
    }
}
