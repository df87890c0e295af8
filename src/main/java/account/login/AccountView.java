package account.login;

import android.content.Context;

import android.graphics.Bitmap;

import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

/**
 * View side of the login flow, driven through the presenter's view field. LoginSlideListener calls it
 * without checking attachment.
 */
public interface AccountView extends PresenterView {
    String getCountryCode();

    String getEmail();
    String getPhone();
    String getToken();
    boolean isAgreed();

    void clearInput();
    void hideLoading();
    void setCountdown(long j, boolean z);
    void setDelay(long j);
    void setTimer(long j, boolean z);

    void showAccount(AccountRes accountRes);
    void showAvatar(String str, Bitmap bitmap);
    void showBack();
    void showCodeSent();
    /**
     * In the shown code, this is called only when non-null country data arrives.
     */
    void showCountryUpdated();
    void showError(int i, String str);
    /**
     * Called when the image captcha fallback happens in slide mode 2.
     */
    void showImageUploaded();
    void showLoading();
    void showLogin(LoginRes loginRes);
    void showNext();
    void showPolicy(PolicyRes policyRes, String str);
    void showRetry();
    void showAccountPwdError();

    int getRetryCount();
    void resetView();

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
