package account.pwd;

import mvp.PresenterView;

public interface VerifyPwdView extends PresenterView {

    String getPassword();

    void onWrongCode();

    /**
     * Called with 0 and false once the countdown ends.
     */
    void onCountdownTick(long remainingMillis, boolean isRunning);

    // Specific to VerifyPwd. The password has been verified.
    void onSuccess();
}
