/*
 * Handles a debounced tap on the refresh control of the behavior dialog. It spins the refresh icon
 * one full turn over 500 ms and shows the progress view. When a VerifyRefreshCallback is set, it
 * asks that callback's owner for a new challenge, passing the current result's verification type
 * and ticket.
 */
package app.login.listener;

import android.animation.ObjectAnimator;
import android.view.View;

import app.account.ui.DebouncedClickListener;
import app.account.util.VerifyRefreshCallback;
import com.transsion.xuanniao.account.model.data.BehaviorRes;

public final class BehaviorVerifyClickListener extends DebouncedClickListener {
    public final BehaviorVerifier state;
    public BehaviorVerifyClickListener(BehaviorVerifier bv) {
        this.state = bv;
    }

    @Override
    public final void onSingleClick(View view) {
        BehaviorVerifier state = this.state;
        ObjectAnimator anim = ObjectAnimator.ofFloat(state.refreshIcon, "rotation", new float[]{0.0f, 360.0f});
        anim.setDuration(500L);
        anim.start();
        state.progressView.setVisibility(View.VISIBLE);
        VerifyRefreshCallback state2 = state.callback;
        if (state2 != null) {
            BehaviorRes res = state2.result;
            state2.owner.requestBehavior(res.verificationType, res.ticket);
        }
    }
}
