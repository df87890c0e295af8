/*
 * A FrameLayout that pairs an image view with a second "progress" image view, and loads pictures
 * into the first through Glide from a URL, a Bitmap, a file path or a resource. Every loader sets
 * the image view's scale type and builds request options, adding a circle crop or rounded corners
 * where asked. Most loaders run inside the image view's post, and each one that uses an Activity
 * context skips a destroyed one. Loads that go into the inner LoadingTarget let the progress view
 * stay visible until the image is ready, while direct loads hide it at the start.
 * scaleAndRoundBitmap is a standalone helper that returns a new rounded copy of a bitmap.
 */
package com.transsion.module.device.view.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import app.login.listener.DensityUtil

class LoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives every loaded image; set once in init from the inflated layout.
     */
    private var mImagerView: ImageView? = null
    /**
     * Shown while a LoadingTarget load is pending and hidden once an image arrives; also switched
     * by the loaders and by resetDefaultState.
     */
    private var mProgress: ImageView? = null
    /**
     * Created on first use by the URL-only loadImageFromRemote and then reused for every later
     * call to it.
     */
    private var mRemoteTarget: LoadingTarget? = null

    /**
     * Inflating with this as root attaches the layout's children here, so the two findViewById
     * calls below can find them.
     */
    init {
        View.inflate(
            context, R.layout.device_layout_placeholder_image, this
        )
        mImagerView = findViewById(R.id.device_loading_image)
        mProgress = findViewById(R.id.device_loading_placeholder)
    }


    /**
     * 设置带placeholder的图片
     * @param imageUrl
     */
    fun loadImageFromRemote(imageUrl: String, placeholderId: Int, scaleType: ScaleType = ScaleType.FIT_XY) {
        mProgress?.visibility = GONE
        mImagerView?.let {
            it.scaleType = scaleType
            // Activity is itself a ContextThemeWrapper, so it must be tested first; otherwise an
            // Activity would be swapped for its baseContext and the isDestroyed test below would
            // never pass.
            var mContext: Context = it.context
            if (it.context is Activity) {
                mContext = it.context
            } else if (it.context is ContextThemeWrapper) {
                mContext = (it.context as ContextThemeWrapper).baseContext
            }
            // With any other context, or a destroyed Activity, nothing is loaded and the view
            // keeps its current image.
            if (mContext is Activity && !mContext.isDestroyed) {
                try {
                    val requestBuilder = Glide.with(it).load(imageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).placeholder(placeholderId))
                    // Must run before into, because it changes requestBuilder in place.
                    setWebpTransform(imageUrl, requestBuilder)
                    requestBuilder.into(it)
                } catch (e: Exception){
                    LogUtil.logError("LoadingImageView#loadImageFromRemote, error: $e")
                }
            }
        }
    }

    /**
     * 设置带placeholder的图片
     * @param imageUrl
     */
    fun loadImageFromRemote(
        imageUrl: String,
        placeholderId: Int = 0,
        isCircle: Boolean,
        radius: Int,
        scaleType: ScaleType = ScaleType.FIT_XY
    ) {
        // With no placeholder the progress view stays visible, and LoadingTarget hides it once the
        // image is ready.
        if (placeholderId > 0) {
            mProgress?.visibility = GONE
        }
        // Posting defers the whole load to the view's message queue, so the Activity check uses
        // the state at run time rather than at call time.
        mImagerView?.post {
            mImagerView?.let {
                it.scaleType = scaleType
                var mContext: Context = it.context
                if (it.context is Activity) {
                    mContext = it.context
                } else if (it.context is ContextThemeWrapper) {
                    mContext = (it.context as ContextThemeWrapper).baseContext
                }
                if (mContext is Activity && !mContext.isDestroyed) {
                    val requestBuilder = Glide.with(it).load(imageUrl)
                    val realRequest = (requestBuilder
                        .set(HttpGlideUrlLoader.TIMEOUT, 30000))
                        .apply(getTransform(placeholderId, imageUrl, isCircle, radius))
                    // A positive placeholderId loads straight into the view, which shows the
                    // placeholder; 0 goes through a new LoadingTarget, which shows the progress
                    // view instead.
                    if (placeholderId > 0) {
                        realRequest.into(it)
                    } else {
                        realRequest.into(LoadingTarget())
                    }
                }
            }
        }
    }

    fun loadImageFromBitmap(
        bitmap: Bitmap?,
        isRound: Boolean,
        cornerDp: Int,
        scaleType: ScaleType = ScaleType.FIT_XY
    ) {
        mProgress?.visibility = GONE
        mImagerView?.post {
            // Checked inside post, so a bitmap recycled between the call and the posted run is
            // caught as well.
            if (bitmap == null || bitmap.isRecycled) {
                LogUtil.logError(
                    "LoadingImageView#loadImageFromBitmap, bitmap is null or is recycled, bitmap: $bitmap"
                )
                return@post
            }
            if (mImagerView?.context is Activity && (mImagerView?.context as Activity).isDestroyed) {
                LogUtil.logDebug(
                    "LoadingImageView#loadImageFromBitmap, activity is destroyed, skip loading"
                )
                return@post
            }
            // Create a bitmap copy if possible for Glide
            val bitmapForGlide = try {
                // A null config falls back to ARGB_8888; the copy is mutable, and Glide is given
                // the copy, so the caller's bitmap is never handed to it.
                bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
            } catch (e: Exception) {
                LogUtil.logError("LoadingImageView#loadImageFromBitmap, failed to copy bitmap: ${e.message}")
                null
            }
            if (bitmapForGlide == null) {
                LogUtil.logError("LoadingImageView#loadImageFromBitmap, bitmap copy returned null")
                return@post
            }
            // The Activity may be destroyed while copying, so the copy is recycled here and is
            // never loaded.
            if (mImagerView?.context is Activity && (mImagerView?.context as Activity).isDestroyed) {
                bitmapForGlide.recycle()
                LogUtil.logDebug(
                    "LoadingImageView#loadImageFromBitmap, activity destroyed after copy, recycle bitmap copy"
                )
                return@post
            }

            mImagerView?.let {
                it.scaleType = scaleType
                // The results of placeholder and transform are dropped below, so those settings
                // reach the request only because the calls change this options object in place.
                val options =
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                options.placeholder(
                    if (isRound) R.drawable.device_dial_placeholder_circle else R.drawable.device_dial_placeholder
                )
                // For example, cornerDp 8 gives RoundedCorners with the pixel value that
                // DensityUtil.dpToPx returns for 8, while isRound ignores cornerDp and crops to a
                // circle.
                if (isRound) {
                    options.transform(CircleCrop())
                } else {
                    options.transform(
                        RoundedCorners(
                            DensityUtil.dpToPx(cornerDp)
                        )
                    )
                }
                try {
                    val requestBuilder = Glide.with(it).asBitmap()
                        .load(bitmapForGlide)
                    val requestManager = requestBuilder.apply(options)
                    requestManager.into(it)
                } catch (e: Exception) {
                    LogUtil.logError(
                        "LoadingImageView#loadImageFromBitmap, error loading bitmap with Glide: ${e.message}"
                    )
                    // Clean up copied bitmap if Glide failed
                    if (!bitmapForGlide.isRecycled) {
                        bitmapForGlide.recycle()
                    }
                }
            }
        }
    }

    fun loadImageFromPath(
        path: String,
        isRound: Boolean,
        cornerDp: Int,
        isUseCache: Boolean = true,
        scaleType: ScaleType = ScaleType.FIT_XY
    ) {
        // 加载图片时不需要 Progress
        mProgress?.visibility = GONE
        mImagerView?.post {
            // Only a context that is itself an Activity passes; a view whose context wraps an
            // Activity in a ContextThemeWrapper gets only this warning.
            if (mImagerView?.context !is Activity) {
                LogUtil.logWarn("loadImageFromPath, mImagerView does not attach a activity")
                return@post
            }
            if ((mImagerView?.context as Activity).isDestroyed) {
                return@post
            }

            mImagerView?.let {
                it.scaleType = scaleType
                // With isUseCache false, both disk and memory caches are skipped, so a file
                // rewritten at the same path is read again and not served from an earlier load.
                val options =
                    RequestOptions.diskCacheStrategyOf(if (isUseCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
                        .skipMemoryCache(!isUseCache)
                options.placeholder(
                    if (isRound) R.drawable.device_dial_placeholder_circle else R.drawable.device_dial_placeholder
                )
                if (isRound) {
                    options.transform(CircleCrop())
                } else {
                    options.transform(
                        RoundedCorners(
                            DensityUtil.dpToPx(cornerDp)
                        )
                    )
                }
                val requestBuilder = Glide.with(it).load(path)
                requestBuilder.apply(options).into(it)
            }
        }
    }

    fun loadImageFromLocal(
        resId: Int,
        scaleType: ScaleType = ScaleType.FIT_XY
    ) {
        // Unlike the other local loader, this one hides nothing up front and also loads for
        // non-Activity contexts; the LoadingTarget shows the progress view while loading.
        mImagerView?.post {
            mImagerView?.let {
                if (it.context is Activity && (it.context as Activity).isDestroyed) {
                    return@post
                }
                it.scaleType = scaleType
                try {
                    val requestBuilder =
                        Glide.with(it).load(resId)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    requestBuilder.into(LoadingTarget())
                } catch (e: Exception){
                    LogUtil.logError("LoadingImageView#loadImageFromLocal, error: $e")
                }
            }
        }
    }

    fun loadImageFromLocal(
        resId: Int,
        isRound: Boolean,
        cornerDp: Int,
        scaleType: ScaleType = ScaleType.FIT_XY
    ) {
        mProgress?.visibility = GONE
        mImagerView?.post {
            mImagerView?.let {
                // Only views attached to an Activity are loaded
                if (it.context is Activity) {
                    if ((it.context as Activity).isDestroyed) {
                        return@post
                    }
                    it.scaleType = scaleType
                    val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    if (isRound) {
                        options.transform(CircleCrop())
                    } else {
                        options.transform(RoundedCorners(DensityUtil.dpToPx(cornerDp)))
                    }
                    val requestBuilder =
                        Glide.with(it).load(resId)
                            .apply(options)
                    requestBuilder.into(it)
                }
            }
        }
    }

    /**
     * Uses the same two drawables that the bitmap and path loaders use as placeholders.
     */
    fun setProgressCircle(isRound: Boolean) {
        mProgress?.setImageResource(if (isRound) R.drawable.device_dial_placeholder_circle else R.drawable.device_dial_placeholder)
    }

    /**
     * The webp test is a substring match, so "a.webp?size=2" matches as well; only WebpDrawable
     * results get FitCenter, while the circle or corner transform applies to the rest.
     */
    private fun getTransform(localPlace: Int, url: String, isRound: Boolean, cornerDp: Int): RequestOptions {
        val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).placeholder(localPlace)
        if(url.contains(".webp")){
            val webpDecoderOption = FitCenter()
            requestOptions.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(webpDecoderOption))
        }
        if (isRound) {
            requestOptions.transform(CircleCrop())
        } else {
            requestOptions.transform(RoundedCorners(DensityUtil.dpToPx(cornerDp)))
        }
        return requestOptions
    }


    /**
     * Returns nothing; the FitCenter transforms take effect only by changing requestBuilder in
     * place.
     */
    private fun setWebpTransform(
        imageUrl: String,
        requestBuilder: RequestBuilder<Drawable>
    ) {
        if (imageUrl.contains(".webp")) {
            val webpDecoderOption = FitCenter()
            requestBuilder.optionalTransform(webpDecoderOption)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(webpDecoderOption))
        }
    }

    /**
     * Not posted, so it runs at once on the calling thread; a destroyed Activity returns early,
     * while other contexts still load.
     */
    fun loadImageFromRemote(imageUrl: String, scaleType: ScaleType = ScaleType.FIT_XY) {
        mImagerView?.let {
            if (it.context is Activity && (it.context as Activity).isDestroyed) {
                return
            }
            it.scaleType = scaleType
            val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            val glideRequestBuilder = Glide.with(it).load(imageUrl)
                .apply(options)
            setWebpTransform(imageUrl, glideRequestBuilder)
            val requestManager = glideRequestBuilder
            // Reusing one target means each new call replaces that target's previous Glide
            // request, so several loads do not run side by side into the view.
            val target = mRemoteTarget ?: LoadingTarget().also { t -> mRemoteTarget = t }
            requestManager.into(target)
        }
    }

    /**
     * Returns null for a missing or recycled bitmap or a non-positive size; otherwise it returns a
     * new ARGB_8888 bitmap that the caller owns.
     */
    fun scaleAndRoundBitmap(
        bitmap: Bitmap?,
        targetWidth: Int,
        height: Int,
        radius: Int
    ): Bitmap? {
        if (bitmap == null || bitmap.isRecycled || targetWidth <= 0 || height <= 0) {
            return null
        }
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, height, true) ?: return null
        val roundedBitmap = Bitmap.createBitmap(targetWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val rect = Rect(0, 0, targetWidth, height)
        val rectF = RectF(rect)
        // The opaque round rect acts as a mask: SRC_IN then keeps bitmap pixels only where it was
        // drawn, so for 200x100 with radius 16 each corner becomes a transparent 16-pixel arc.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaledBitmap, rect, rect, paint)
        // createScaledBitmap can return the source itself when the size already matches; this
        // check keeps the caller's bitmap from being recycled.
        if (scaledBitmap !== bitmap) {
            scaledBitmap.recycle()
        }
        return roundedBitmap
    }


    /**
     * Puts the view back to its loading look: progress shown and no image.
     */
    fun resetDefaultState() {
        mProgress?.visibility = VISIBLE
        mImagerView?.setImageDrawable(null)
    }

    /**
     * Delivers Drawables to the image view and drives the progress view; with the no-arg
     * CustomTarget constructor, Glide loads at the source's original size.
     */
    inner class LoadingTarget : CustomTarget<Drawable>() {
        /**
         * Drops the drawable from the view when Glide frees it, so the view never shows a released
         * resource.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            LogUtil.logInfo("onLoadCleared")
            mImagerView?.setImageDrawable(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

        /**
         * Starts each load with an empty image and the progress view showing; if the load fails,
         * the progress view stays visible.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            mImagerView?.setImageDrawable(null)
            mProgress?.setVisibility(View.VISIBLE)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            mProgress?.visibility = GONE
            mImagerView?.setImageDrawable(resource)
            // Animated results, such as animated webp, show only their first frame until started.
            if (resource is Animatable) {
                resource.start()
            }
        }
    }

    /**
     * Returning false from both callbacks lets Glide go on delivering the result or the failure to
     * the target as usual.
     */
    inner class GlideListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            e?.printStackTrace()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Hides the progress view without touching the image, which the target sets.
            mProgress?.visibility = GONE
            return false
        }
    }
}
