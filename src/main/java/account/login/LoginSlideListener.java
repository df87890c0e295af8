/*
 * Routes the outcome of the behavior check back into LoginPresenter. It records which verification
 * type and ticket the next request uses, and which step runs next.
 */
package account.login;

import com.transsion.xuanniao.account.R;

import app.account.util.BehaviorVerifier;

public final class LoginSlideListener implements BehaviorVerifier.BehaviorCallback {
    public final LoginPresenter presenter;

    public LoginSlideListener(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override // app.account.util.BehaviorVerifier.BehaviorCallback
    public final void onError() {
        LoginPresenter loginPresenter = this.presenter;
        loginPresenter.getLoginActivity().dismissDialog();
        loginPresenter.getLoginActivity().showToast(loginPresenter.getLoginActivity().getString(R.string.xn_net_unavailable));
        // An error resets slideCaptchaMode to 0 after the user is told the network is unavailable.
        loginPresenter.slideCaptchaMode = 0;
    }

    @Override // app.account.util.BehaviorVerifier.BehaviorCallback
    public final void onExhausted() {
        LoginPresenter loginPresenter = this.presenter;
        loginPresenter.verificationType = "IMAGE";
        // When the checks run out, verification switches to IMAGE. In mode 2 the view is told
        // first, and then a new captcha is requested with a null argument.
        if (loginPresenter.slideCaptchaMode == 2) {
            ((AccountView) loginPresenter.view).showImageUploaded();
        }
        loginPresenter.requestCaptcha(null);
    }

    @Override // app.account.util.BehaviorVerifier.BehaviorCallback
    public final void onSuccess(String str) {
        LoginPresenter loginPresenter = this.presenter;
        loginPresenter.captchaTicket = str;
        loginPresenter.verificationType = "BEHAVIOR";
        // Mode 2 retries the password login with the new ticket. Any other mode becomes 1 and
        // sends the verification code instead.
        if (loginPresenter.slideCaptchaMode == 2) {
            loginPresenter.loginByPasswordWithCaptcha();
        } else {
            loginPresenter.slideCaptchaMode = 1;
            loginPresenter.sendVerificationCode();
        }
    }
}
