package account.pwd;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface SetPwdView extends PresenterView {

    Context getViewContext();

    String getPassword();

    String getOldPassword();

    void onCodeSent();

    void onWrongCode();

    /**
     * The presenters pass remainingMillis 0 with isRunning false when the countdown ends.
     */
    void onCountdownTick(long remainingMillis, boolean isRunning);

    // Specific to SetPwd. User has reset their password.
    void onPasswordSet();

    // Specific to SetPwd. reset token no longer valid.
    void onResetTokenInvalid();
}
