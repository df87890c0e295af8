/*
 * Mirrors Glide's target contract: load-state callbacks that carry a placeholder, an error
 * drawable or the result; size negotiation through SizeReadyCallback; and storage of the active
 * Request. Lifecycle start, stop and destroy come from LifecycleListener.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target2<R> extends LifecycleListener {

    void onLoadStarted(@Nullable Drawable placeholder);


    void onLoadFailed(@Nullable Drawable errorDrawable);


    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);


    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();

    void removeCallback(@NonNull SizeReadyCallback cb);

}
