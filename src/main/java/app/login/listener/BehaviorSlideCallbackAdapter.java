package app.login.listener;

import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;

/**
 * Keeps a BehaviorVerifier in a final field, so it can be registered as a BehaviorSlideView slide
 * listener.
 */
public final class BehaviorSlideCallbackAdapter implements BehaviorSlideView.OnSlideListener {
    public final BehaviorVerifier owner;
    public BehaviorSlideCallbackAdapter(BehaviorVerifier bv) {
        owner = bv;
    }
}
