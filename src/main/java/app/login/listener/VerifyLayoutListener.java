/*
 * Global layout listener that forces the verification image container to a 1.776 width-to-height
 * ratio once it is measured. It removes itself on the first call, so it runs only once. If the
 * measured ratio is off by more than 0.01, it recomputes the height from the width and schedules a
 * redraw of the behavior image 50 ms later.
 */
package app.login.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class VerifyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BehaviorVerifier owner;
    public VerifyLayoutListener(BehaviorVerifier bv) {
        owner = bv;
    }

    @Override
    public final void onGlobalLayout() {
        BehaviorVerifier state = this.owner;
        state.imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View view = state.imageContainer;
        if (view != null) {
            float width = (float) view.getWidth();
            float height = (float) state.imageContainer.getHeight();
            // A zero width or height means no real measurement yet. The listener is already
            // removed, so no second attempt follows.
            if (width != 0.0f && height != 0.0f) {
                float ratio = width / height;
                float expected = 1.776f;
                float diff = Math.abs(ratio - expected);
                float threshold = 0.01f;
                if (diff > threshold) {
                    // force the container to the expected aspect ratio
                    ViewGroup.LayoutParams params = state.imageContainer.getLayoutParams();
                    // Example: a 1080 by 700 container has ratio 1.543, off by 0.233, so its
                    // height becomes round(1080 / 1.776) = 608.
                    params.height = Math.round(width / expected);
                    state.imageContainer.setLayoutParams(params);
                    View img = state.behaviorImage;
                    if (img != null) {
                        img.postInvalidateDelayed(50);
                    }
                }
            }
        }
    }
}
