/*
 * Contract a phone verification screen fulfils for its presenter: getters for the phone number,
 * captcha and code, and a callback for each outcome.
 */
package verify;

import android.content.Context;
import android.graphics.Bitmap;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface VerifyPhoneView extends PresenterView {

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

    String getPhoneNumber();

    /**
     * Called by VerifyPhoneCountryCallback once a non-null country list is stored.
     */
    void onCountryLoaded();

    void onVerifySuccess();

    /**
     * The flag is named isEmail even though this is the phone screen.
     */
    void  updatePasswordStep(boolean isEmail);
    String getVerificationCode();

    void onLoggedIn();
}
