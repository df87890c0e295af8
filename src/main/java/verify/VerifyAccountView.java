/*
 * Contract the account verification screen fulfils for VerifyAccountPresenter: getters for the
 * typed account, captcha and code, and a callback for each server outcome.
 */
package verify;

import android.content.Context;
import android.graphics.Bitmap;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface VerifyAccountView extends PresenterView {

    /**
     * Must be a VerifyAccountActivity, because the presenter casts it.
     */
    Context getActivityContext();
    /**
     * 3:手机 其他:邮箱
     */
    int getAccountType();

    /**
     * 获取当前输入的账号
     */

    String getAccount();

    void onSendCodeFailed();

    void onCodeSent();

    void onCodeFrequent();

    void onCaptchaWrong();

    /**
     * Gets the remaining millis with show true on each tick, and 0 with show false when the
     * countdown ends.
     */
    void updateCountDown(long restCountDown, boolean show);

    String getCaptchaCode();

    void onCaptchaRefresh();

    void onVerifyCodeInvalid();

    void onTicketInvalid();

    void showCaptchaImage(Bitmap bitmap);

    void onCountryLoaded();

    void onVerifySuccess();

    String getVerificationCode();

}
