package account.pwd;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface VerifyPwdView extends PresenterView {

    Context getViewContext();

    String getPassword();

    void onWrongCode();

    /**
     * Called with 0 and false once the countdown ends.
     */
    void onCountdownTick(long remainingMillis, boolean isRunning);

    // Specific to VerifyPwd. The password has been verified.
    void onSuccess();
}
