/*
 * Glide view target that puts loaded resources into an ImageView through the subclass's
 * setResource and keeps any animated result running only while the lifecycle is started. Start,
 * failure and clear all reset the resource to null, drop the animatable and show the given
 * placeholder drawable; clearing first stops a running animation. A ready resource that is
 * Animatable is stored and started, and onStart and onStop resume or pause it.
 */
package app.image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 *  对于Glide加载成功的图片url，会回调ImageViewTarget#onResourceReady()方法
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {
    /**
     * Set only while the current resource is animatable and null otherwise, so the lifecycle
     * callbacks do nothing for static images.
     */
    @Nullable
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Nullable
    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }


    public abstract void setResource(@Nullable Z resource);


    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        super.onLoadCleared(drawable);
        if (animatable != null) {
            animatable.stop();
        }

        // setResource(null) runs before the placeholder is set, so the placeholder is what remains
        // on screen.
        setResource(null);
        animatable = null;
        view.setImageDrawable(drawable);
    }


    @Override
    public final void onLoadFailed(@Nullable Drawable drawable)
    {
        setResource(null);
        animatable = null;
        view.setImageDrawable(drawable);
    }


    @Override
    public final void onLoadStarted(@Nullable Drawable drawable)
    {
        setResource(null);
        animatable = null;
        view.setImageDrawable(drawable);
    }


    /**
     * 加载图片url成功后回调
     * @param resource 源
     * @param transition 变换
     */
    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition)
    {
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }


    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }


    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
