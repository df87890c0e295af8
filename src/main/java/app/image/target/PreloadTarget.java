/*
 * Glide target that loads a resource without displaying it and then releases its request. When the
 * resource is ready and the request is complete, the target posts itself to a main-thread handler,
 * which calls clear on the stored RequestManager, so the clear never runs inside the ready
 * callback.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;

public final class PreloadTarget<Z> extends CustomTarget<Z> {
    // Clears the target on the main thread once its request has completed
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only message 1 is handled; any other message returns false and falls through to the
            // handler's default handling.
            if (message.what == 1) {
                PreloadTarget target = (PreloadTarget) message.obj;
                target.engine.clear(target);
                return true;
            }

            return false;
        }
    });
    public final RequestManager engine;


    public PreloadTarget(RequestManager engine)
    {
        // Integer.MIN_VALUE for both sides is Glide's original-size marker, which requests the
        // resource at its native dimensions.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.engine = engine;
    }


    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition)
    {
        Request request = getRequest();
        if (request != null && request.isComplete()) {
            mainHandler.obtainMessage(1, this).sendToTarget();
        }
    }


    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
