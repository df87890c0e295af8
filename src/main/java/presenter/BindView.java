package presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

/**
 * The e-mail binding screen as BindPresenter drives it.
 */
public interface BindView extends PresenterView {
    String getEmail();

    String getCaptcha();

    String getSmsCode();

    void onCodeSent();

    void showCaptchaError();

    void showCodeError();

    /** The e-mail belongs to another account. */
    void showCannotBindDialog();

    void showDayLimitDialog();

    void showMonthLimitDialog();

    void showCaptchaImage(Bitmap bitmap);

    void resetCaptchaImage();

    /** ms left of the captcha limit while it runs (true); 0 and false when it ends. */
    void showCaptchaLimit(long ms, boolean otherError);

    void onSuccess();

    Context getViewContext();
}
