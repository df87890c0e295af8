/*
 * Holds the views and state of a behavior-verification dialog and drives its visible reactions.
 * dismiss hides the progress view and closes the dialog, and isShowing reports whether the dialog
 * is open. showFailure shows the progress view and brings up a failure tip for one second. For a
 * SLIDE challenge it also blocks the slider, swaps in error drawables and sends the block back to
 * the start of the track. dismiss and showFailure first check that a dialog is set and showing, so
 * calls made before it exists or after it closes do nothing. The public fields are set from
 * outside and read by the listeners that share this object.
 */
package app.login.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import app.account.ui.SlideTask;
import app.account.util.VerifyRefreshCallback;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;
import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;
import com.transsion.xuanniao.account.model.data.BehaviorRes;

import androidx.core.content.ContextCompat;

public final class BehaviorVerifier {
    public TextView titleView;

    public TextView tipView;

    public ImageView refreshIcon;

    /**
     * Made visible by showFailure and by the refresh click, and hidden again by dismiss.
     */
    public View progressView;

    public View imageContainer;

    /**
     * Challenge descriptor. Its verificationType decides whether showFailure also resets the
     * slider.
     */
    public BehaviorRes behaviorRes;

    public BehaviorImageView behaviorImage;

    public BehaviorSlideView slideView;

    public Dialog dialog;

    /**
     * Read by the refresh click listener and the dismiss listener to reach the controller that
     * requests a new challenge.
     */
    public VerifyRefreshCallback callback;

    public long timestamp;

    public interface RefreshCallback {
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        // Only an open dialog is closed. A null progress view is skipped, so dismissing works even
        // when that view was never bound.
        if (dialog != null && dialog.isShowing()) {
            View view = this.progressView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            this.dialog.dismiss();
        }
    }

    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }

    /**
     * Reacts to a rejected answer, but only while the dialog is open.
     */
    public final void showFailure() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            View view = this.progressView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            TextView textView = this.tipView;
            if (textView != null) {
                textView.setText(R.string.xn_behavior_fail);
                // No property is animated. The listener only makes the tip visible when the 1000
                // ms run starts and invisible when it ends, so the failure text shows for about
                // one second.
                this.tipView.animate().setDuration(1000L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        BehaviorVerifier.this.tipView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public final void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        BehaviorVerifier.this.tipView.setVisibility(View.VISIBLE);
                    }
                }).start();
            }
            BehaviorRes behaviorRes = this.behaviorRes;
            if (behaviorRes != null) {
                String verificationType = behaviorRes.verificationType;
                // Only the SLIDE type touches the slider. Any other type, including SINGLE_CLICK,
                // gets just the tip and the progress view.
                if ("SLIDE".equals(verificationType)) {
                    BehaviorSlideView behaviorSlideView = this.slideView;
                    if (behaviorSlideView != null) {
                        // The blocked flag is set before the error drawables and the reset below
                        // are applied.
                        behaviorSlideView.blocked = true;
                        ProgressBar progressBar = behaviorSlideView.progressBar;
                        if (progressBar != null) {
                            progressBar.setProgressDrawable(ContextCompat.getDrawable(behaviorSlideView.getContext(),
                                    R.drawable.xn_behavior_progress_error));
                        }
                        ImageView block = behaviorSlideView.slideBlock;
                        if (block != null) {
                            block.setImageResource(R.drawable.xn_slide_block_error);
                            ViewDragHelper dragHelper = behaviorSlideView.dragHelper;
                            if (dragHelper != null) {
                                // move the block back to the start of the track
                                if (dragHelper.smoothSlideViewTo(behaviorSlideView.slideBlock,
                                        behaviorSlideView.getPaddingStart(), behaviorSlideView.getPaddingTop())) {
                                    // smoothSlideViewTo returned true, so the settle animation
                                    // must keep running. invalidate requests the next frame that
                                    // continues it.
                                    behaviorSlideView.invalidate();
                                } else {
                                    // The block is already at the start, so no settle runs. A
                                    // SlideTask with argument 0 is posted on the slide view after
                                    // 1000 ms instead.
                                    behaviorSlideView.postDelayed(new SlideTask(behaviorSlideView, 0), 1000L);
                                }
                            }
                        }
                    }
                } else {
                    "SINGLE_CLICK".equals(verificationType);
                }
            }
        }
    }
}
