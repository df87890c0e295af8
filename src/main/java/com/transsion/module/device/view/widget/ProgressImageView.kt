/*
 * Pairs an image with a loading spinner and loads local resources or URLs into it through Glide
 * with a full disk cache. Each loader first checks that the view's Activity is not destroyed and
 * returns early if it is. Loads into a LoadingTarget show the spinner when the request starts and
 * set the drawable when it arrives. Loads straight into the ImageView hide the spinner up front.
 * URLs ending in .webp also get FitCenter for animated WebP drawables.
 */
package com.transsion.module.device.view.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.widgetslib.view.OSLoadingView
import app.login.listener.DensityUtil

/**
 * 带loading进度的图片加载控件
 */
class ProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private var mProgress:OSLoadingView? = null
    private var mImagerView:ImageView?=null
    /**
     * One target is shared by every loadImageFromRemote(imageUrl) call, so Glide clears the
     * previous request on it before starting the next URL.
     */
    private val mRemoteTarget = LoadingTarget()
    init {
        inflate(context, R.layout.device_layout_progress_image, this)
        mImagerView = findViewById(R.id.device_loading_image)
        mProgress = findViewById(R.id.device_loading_progress)
    }

    fun loadImageFromLocal(resId: Int) {
        // Deferred through post, then loaded into a fresh LoadingTarget so the spinner shows until
        // the drawable is ready; any exception from Glide is logged instead of thrown.
        mImagerView?.post{
            mImagerView?.run{
                // 只有Activity已销毁时才放弃加载
                if (context is Activity && (context as Activity).isDestroyed) return@post
                try {
                    val builder = Glide.with(this)
                        .load(resId)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    builder.into(LoadingTarget())
                }catch (e:java.lang.Exception){
                    LogUtil.logError("LoadingImageView, error: $e")
                }
            }
        }
    }

    fun loadImageFromRemote(imageUrl:String){
        mImagerView?.run{
            // Runs at once, not posted. Only a direct Activity context is checked here; any other
            // context skips the destroyed check and loads anyway.
            if (context is Activity && (context as Activity).isDestroyed) return
            val builder = Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            setWebpTransform(imageUrl,builder)
            builder.into(mRemoteTarget)
        }
    }
    fun loadImageFromLocal(resId: Int, isCircle: Boolean, radius: Int) {
        // The spinner is hidden at once because the result goes straight into the ImageView. A
        // context that is not itself an Activity, even a wrapped one, cancels the load.
        mProgress?.visibility = View.GONE
        mImagerView?.post{
            val imageView = mImagerView ?: return@post
            val activity = imageView.context as? Activity
            if (activity == null || activity.isDestroyed) return@post
            val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            // A circle crop ignores radius; otherwise radius is in dp and is converted to pixels
            // for the corners.
            if (isCircle) {
                options.transform(CircleCrop())
            } else {
                options.transform(RoundedCorners(DensityUtil.dpToPx(radius)))
            }
            val builder = Glide.with(imageView)
                .load(resId)
            builder.apply(options).into(imageView)
        }
    }

    fun loadImageFromRemote(imageUrl:String,defaultIcon:Int){
        mProgress?.visibility = View.GONE
        mImagerView?.run{
            // 取出ContextThemeWrapper包裹的Activity
            var activity: Activity? = null
            if (context is Activity) {
                activity = context as Activity
            } else if (context is ContextThemeWrapper) {
                activity = (context as ContextThemeWrapper).baseContext as? Activity
            }
            if (activity == null || activity.isDestroyed) return
            val builder = Glide.with(this)
                .load(imageUrl)
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .placeholder(defaultIcon)
                )
            setWebpTransform(imageUrl,builder)
            builder.into(this)
        }
    }

    fun loadImageFromRemote(imageUrl:String,defaultIcon:Int = 0,isCircle:Boolean, radius: Int){
        // With a placeholder (defaultIcon > 0) the spinner is hidden and the image goes straight
        // into the view. With the default 0 the spinner stays, and LoadingTarget shows it until
        // the URL has loaded.
        if(defaultIcon > 0) mProgress?.visibility = View.GONE
        mImagerView?.post{
            val imageView = mImagerView ?: return@post
            // 取出ContextThemeWrapper包裹的Activity
            var activity:Activity? = null
            if(imageView.context is Activity){
                activity = imageView.context as Activity
            }else if(imageView.context is ContextThemeWrapper){
                activity = (imageView.context as ContextThemeWrapper).baseContext as? Activity
            }
            if(activity == null || activity.isDestroyed) return@post
            val builder = Glide.with(imageView)
                    .load(imageUrl)
                    .apply(getTransform(defaultIcon,imageUrl,isCircle,radius)
                )
            if(defaultIcon>0) {
                builder.into(imageView)
            }else{
                builder.into(LoadingTarget())
            }
        }
    }

    /**
     * Builds options with the placeholder and full disk cache. It adds FitCenter for animated WebP
     * when the URL ends in .webp, then either a circle crop or rounded corners of radius dp.
     */
    private fun getTransform(defaultIcon: Int,url:String,isCircle: Boolean, radius: Int):RequestOptions{
        val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            .placeholder(defaultIcon)

        if (url.endsWith(".webp")) {
            val glideTransform = FitCenter()
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(glideTransform))
        }
        if (isCircle) {
            options.transform(CircleCrop())
        } else {
            options.transform(RoundedCorners(DensityUtil.dpToPx(radius)))
        }
        return options
    }

    private fun setWebpTransform(url:String, builder: RequestBuilder<Drawable>){
        // Case-sensitive suffix check, so an uppercase .WEBP or a query string after .webp gets no
        // extra transform. The same FitCenter goes to static drawables and, wrapped, to
        // WebpDrawable frames. As an optional transform it leaves untransformable types unchanged.
        if(url.endsWith(".webp")){
            val glideTransform = FitCenter()
            builder
                .optionalTransform(glideTransform)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(glideTransform)
                )
        }
    }

    /**
     * Hides the spinner on success and prints the failure. Returning false in both cases lets
     * Glide go on to update the target as usual.
     */
    inner class GlideListener: RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            mProgress?.visibility = View.GONE
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            e?.printStackTrace()
            return false
        }

    }

    inner class LoadingTarget : CustomTarget<Drawable>() {
        /**
         * The spinner becomes visible when Glide starts the request and is hidden again only in
         * onResourceReady.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            mProgress?.visibility = View.VISIBLE
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            mProgress?.visibility = View.GONE
            mImagerView?.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

        /**
         * Drops the drawable when Glide clears the request, so the view stops showing a resource
         * Glide may reuse.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            mImagerView?.setImageDrawable(null)
        }
    }
}
