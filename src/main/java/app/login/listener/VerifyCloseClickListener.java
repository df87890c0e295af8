/*
 * Close button handler for the verification dialog. It delegates to BehaviorVerifier.dismiss,
 * which ignores an already closed dialog.
 */
package app.login.listener;

import android.view.View;

public final class VerifyCloseClickListener implements View.OnClickListener {
    public final BehaviorVerifier owner;
    public VerifyCloseClickListener(BehaviorVerifier bv) {
        owner = bv;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}
