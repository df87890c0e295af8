/*
 * A slide-to-verify bar: the user drags a child slide block sideways, and the progress bar fills
 * to follow it. A ViewDragHelper built on BehaviorSlideDragCallback decides how the block may
 * move. The touch methods hand events to that helper, and computeScroll keeps its settle animation
 * running frame by frame. On each draw, dispatchDraw turns the block's position into a 0–100
 * progress value and passes the block's left edge on to the listener's owner image.
 * onFinishInflate must find the block before any of this can draw.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.customview.widget.ViewDragHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.listener.BehaviorSlideCallbackAdapter;

import androidx.core.content.ContextCompat;

import com.transsion.xuanniao.account.R;

public class BehaviorSlideView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public ImageView slideBlock;
    public ProgressBar progressBar;
    /**
     * Cleared by applyNormalStyle along with the normal drawables.
     */
    public boolean blocked = false;

    /**
     * Built once in the constructor; onInterceptTouchEvent, onTouchEvent and computeScroll all go
     * through it.
     */
    public final ViewDragHelper dragHelper;
    public boolean dragEnabled = true;

    public OnSlideListener slideListener;

    public interface OnSlideListener {
    }

    public BehaviorSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The callback gets this view so that it can read the block and the drag flag while a drag
        // is in progress.
        BehaviorSlideDragCallback callback = new BehaviorSlideDragCallback(this);
        // Raise the touch slop fivefold (a sensitivity of 1/5)
        dragHelper = ViewDragHelper.create(this, 0.2F, callback);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        // While the helper is still settling, request another frame. Each frame reruns
        // dispatchDraw, so the progress and target follow the block.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Until onFinishInflate has found the block, drawing only draws the children.
        if (slideBlock == null) {
            return;
        }
        // Progress is the block's horizontal centre as a whole percentage of this view's width.
        // For example, left 300, block width 100 and view width 1000 give (300 + 50) * 100 / 1000
        // = 35. Integer division drops any fraction.
        int left = slideBlock.getLeft();
        int width = slideBlock.getWidth();
        int progressBarWidth = getWidth();

        if (progressBar != null) {
            int xpos = (left + width / 2) * 100 / progressBarWidth;
            progressBar.setProgress(xpos);
        }
        // The listener must be a BehaviorSlideCallbackAdapter; any other OnSlideListener fails
        // this cast. The image is handed the block's raw left edge in pixels, not the percentage.
        if (slideListener != null) {
            ((BehaviorSlideCallbackAdapter) slideListener).owner.behaviorImage.setXPos(left);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups may return null if the layout lacks these ids, which is why every later use
        // is null-checked.
        slideBlock = findViewById(R.id.slideBlock);
        progressBar = findViewById(R.id.progressBar);
        if (progressBar != null) {
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            if (layerDrawable != null) {
                // Only the progress layer of the layered drawable is made faint; the background
                // layers keep their own alpha.
                ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
                if (clipDrawable != null) {
                    // 25 out of 255 leaves the filled part mostly transparent.
                    clipDrawable.setAlpha(25);
                }
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the helper starts a drag over a child, returning true takes the gesture away from
        // that child.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consuming the event keeps the rest of the gesture coming to this view, so the
        // helper sees every move and the final up event.
        return true;
    }

    public void setDragEnable(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setSlideListener(OnSlideListener listener) {
        this.slideListener = listener;
    }

    /**
     * Static, so a caller can reset any bar to its normal look without holding a subclass.
     */
    public static void applyNormalStyle(BehaviorSlideView view) {
        view.blocked = false;

        if (view.progressBar != null) {
            // Replacing the progress drawable drops the earlier alpha setting, so the same 25
            // alpha on the progress layer is set again below.
            view.progressBar.setProgressDrawable(ContextCompat.getDrawable(
                    view.getContext(),
                    R.drawable.xn_behavior_progress_normal
            ));
            LayerDrawable layerDrawable = (LayerDrawable) view.progressBar.getProgressDrawable();
            if (layerDrawable != null) {
                ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
                if (clipDrawable != null) {
                    clipDrawable.setAlpha(25);
                }
            }
        }
        if (view.slideBlock != null) {
            view.slideBlock.setImageResource(
                    R.drawable.xn_slide_block_normal
            );
        }
    }
}
