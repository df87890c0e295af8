/*
 * Contract the presenter uses to read the user's captcha text, phone and code, and to report
 * results to the screen. The results include the captcha image, countdown ticks, code sent, day
 * and month limit dialogs, error states and bind success.
 */
package bindphone;

import android.content.Context;
import android.graphics.Bitmap;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface BindPhoneView extends PresenterView {
    String getCaptchaCode();

    void showCaptcha(Bitmap captchaBmp);

    String getPhone();

    String getVerificationCode();

    void onCountryChanged();

    void onAccountExists();

    void onCaptchaLoaded();

    void showDayLimitDialog();

    void onCodeSent();

    void showMonthLimitDialog();

    void onSuccess();

    void onInvalidParams();
    void onVerifyCodeRequired();
    /**
     * Called with (0, false) when the countdown ends, and with the remaining milliseconds and true
     * on each tick.
     */
    void updateCountdown(long millis, boolean enable);

    /** The screen itself. */
    Context getViewContext();
}
