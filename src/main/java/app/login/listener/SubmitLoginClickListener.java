/*
 * Click handler that cancels the pending authorization and finishes the login activity through
 * cancelAuthAndFinish.
 */
package app.login.listener;

import android.view.View;

import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class SubmitLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public SubmitLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The close button always passes true.
        this.activity.cancelAuthAndFinish(true);
    }
}
