/*
 * Contract the email verification screen fulfils for VerifyEmailPresenter: input getters plus a
 * callback for each server outcome.
 */
package verify;

import android.content.Context;
import android.graphics.Bitmap;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface VerifyEmailView extends PresenterView {

    Context getActivityContext();

    void onCodeSent();

    void onCodeFrequent();

    void onCaptchaWrong();

    void updateCountDown(long restCountDown, boolean show);

    String getCaptchaCode();

    void onCaptchaRefresh();

    void onVerifyCodeInvalid();

    void onTicketInvalid();

    void showCaptchaImage(Bitmap bitmap);

    void onVerifySuccess();

    String getEmail();

    /**
     * Called with true when a code request fails with 400000 for a logged-out user, and with false
     * after a code is sent.
     */
    void  updatePasswordStep(boolean isEmail);
    String getVerificationCode();

    /**
     * Called instead of updatePasswordStep(true) when is_logged_in is set.
     */
    void onLoggedIn();
}
