/*
 * A ViewDragHelper callback that drives the slide block of a BehaviorSlideView during behaviour
 * verification. The block can be captured only when the slider is not blocked and dragging is
 * enabled. While it is dragged, its left edge is clamped to the padded track, its top is pinned to
 * the top padding, and the position is copied to the slider's progress bar and the verifier's
 * image. On release with a listener set, dragging is turned off and the release point is submitted
 * as a JSON track; with no listener the block glides back to the start. When the drag settles
 * while blocked, the normal style is restored.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.customview.widget.ViewDragHelper;

import androidx.annotation.NonNull;

import app.login.listener.BehaviorSlideCallbackAdapter;
import app.login.listener.BehaviorVerifier;

import com.transsion.xuanniao.account.model.data.BehaviorRes;

import org.json.JSONArray;
import org.json.JSONObject;

import app.account.util.VerifyRefreshCallback;

public final class BehaviorSlideDragCallback extends ViewDragHelper.Callback {

    /**
     * Supplies the block, sizes, padding, listener and drag helper that every callback reads.
     */
    public final BehaviorSlideView slideView;

    public BehaviorSlideDragCallback(BehaviorSlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public final int clampViewPositionHorizontal(@NonNull View view, int left, int dx) {
        BehaviorSlideView slider = slideView;
        int blockWidth = slider.slideBlock.getWidth();
        int totalWidth = slider.getWidth();
        int padStart = slider.getPaddingStart();
        // The block may travel no further than the end padding minus its own width. For example,
        // width 300, end padding 10 and block 40 give maxLeft 250, so a requested left of 270
        // becomes 250; with start padding 10, a left of -5 becomes 10.
        int maxLeft = totalWidth - slider.getPaddingEnd() - blockWidth;
        int clampedLeft;
        if (left < padStart) {
            clampedLeft = padStart;
        } else {
            clampedLeft = left > maxLeft ? maxLeft : left;
        }
        if (slider.progressBar != null) {
            // The percentage is measured from the block's centre over the full width, with integer
            // division. For example, block 40, left 250 and width 300 give (20 + 250) * 100 / 300
            // = 90.
            int progress = (blockWidth / 2 + clampedLeft) * 100 / totalWidth;
            slider.progressBar.setProgress(progress);
        }
        BehaviorSlideView.OnSlideListener listener = slider.slideListener;
        if (listener != null) {
            // Assumes the listener is a BehaviorSlideCallbackAdapter; any other OnSlideListener
            // would fail this cast.
            BehaviorVerifier owner = ((BehaviorSlideCallbackAdapter) listener).owner;
            // Moves the verifier's image with the clamped block position, so the image never
            // leaves the track either.
            owner.behaviorImage.setXPos(clampedLeft);
        }
        return clampedLeft;
    }

    @Override
    public final int clampViewPositionVertical(@NonNull View view, int top, int dy) {
        // Returns the top padding whatever top is requested, so the block moves only horizontally.
        return slideView.getPaddingTop();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        int defaultState = BehaviorSlideView.DEFAULT_STATE;
        BehaviorSlideView slider = slideView;
        // State 0 is ViewDragHelper's idle state, so the style is reset only once the block has
        // stopped.
        if (state == 0 && slider.blocked) {
            BehaviorSlideView.applyNormalStyle(slider);
        }
    }

    @Override
    public final void onViewReleased(@NonNull View view, float xVel, float yVel) {
        int finalLeft = view.getLeft();
        BehaviorSlideView slider = slideView;
        int totalWidth = slider.getWidth();
        BehaviorSlideView.OnSlideListener listener = slider.slideListener;
        if (listener != null) {
            // The ratio uses the full width, padding included; a release at left 150 on a 300-wide
            // slider gives 0.5, sent as xPos 50.0.
            float ratio = 1.0f * finalLeft / totalWidth;
            BehaviorVerifier owner = ((BehaviorSlideCallbackAdapter) listener).owner;
            // Without challenge data or a callback, nothing is sent and the block stays where it
            // was dropped.
            if (owner.behaviorRes != null && owner.callback != null) {
                // Turned off before submitting so that tryCaptureView rejects further drags while
                // the result is pending.
                owner.slideView.setDragEnable(false);
                try {
                    // Released position as a percentage of the slider width
                    String track = new JSONArray().put(new JSONObject().put("xPos", ratio * 100.0F).put("yPos", owner.behaviorRes.ypos))
                            .toString();
                    VerifyRefreshCallback presenter = owner.callback;
                    BehaviorRes behaviorRes = owner.behaviorRes;
                    app.account.util.BehaviorVerifier.submitVerify(presenter.owner, behaviorRes, track);
                } catch (Exception e) {
                    // A failure building the JSON or submitting is only logged, and dragging stays
                    // disabled.
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }
            }
        } else {
            ViewDragHelper helper = slider.dragHelper;
            if (helper != null) {
                ImageView blockView = slider.slideBlock;
                if (blockView != null) {
                    // Animates the block back to the padded start; invalidate asks for a redraw so
                    // the animation can be shown.
                    helper.smoothSlideViewTo(blockView, slider.getPaddingStart(), slider.getPaddingTop());
                    slider.invalidate();
                }
            }
        }
    }

    @Override
    public final boolean tryCaptureView(@NonNull View view, int pointerId) {
        BehaviorSlideView slider = slideView;
        return view == slider.slideBlock && !slider.blocked && slider.dragEnabled;
    }
}
