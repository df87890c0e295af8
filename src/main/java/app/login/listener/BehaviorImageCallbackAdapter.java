package app.login.listener;

import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;

/**
 * Keeps a BehaviorVerifier in a final field, so it can be registered as a BehaviorImageView click
 * listener.
 */
public final class BehaviorImageCallbackAdapter implements BehaviorImageView.ClickListener {
    public final BehaviorVerifier owner;
    public BehaviorImageCallbackAdapter(BehaviorVerifier bv) {
        owner = bv;
    }
}
