/*
 * Drives a phone-binding screen: it loads an image captcha or runs a slide check, requests an SMS
 * code with that result, then submits the phone and code to bind. Each network callback first
 * checks that the view is still attached, then dismisses the loading dialog, then maps certain
 * error codes to view methods; other codes fall through to the base callback. State set by one
 * step is read by a later one: captchaTicket and verificationType from the captcha step feed
 * requestVerifyCode. For code 400407, a saved end time drives a countdown that the view renders.
 */
package bindphone;

import app.account.util.BehaviorVerifier;
import app.account.util.ImageUtils;
import app.account.util.AppSignatureHelper;
import app.account.ui.CountdownController;

import account.request.AccountProfileApi;
import account.request.VerificationModel;
import account.net.AccountApiCallback;

import prefs.PrefsEditor;
import prefs.PrefsManager;

import android.text.TextUtils;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.phone.view.BindingPhoneActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.AcquireCodeRes;
import com.transsion.xuanniao.account.model.data.BindReq;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.EncryptRes;

import java.util.ArrayList;

public final class BindPhonePresenter extends BasePresenter<BindPhoneView> {
    /**
     * Filled by CountryListCallback; getCountryCode derives countryCode from its countries list.
     */
    public CountryData countryData;
    /**
     * countryCode is cached after the first successful lookup in getCountryCode.
     */
    public String region, countryCode, sessionId;
    /**
     * Set by a captcha response or by a passed slide check, and sent with the SMS code request.
     */
    public String captchaTicket;
    /** The account's user name, shown in the screen's tips. */
    public String accountId;
    /**
     * Must be set before requestCaptcha, requestVerifyCode or showSlideVerify; it is also handed
     * to the slide verifier.
     */
    public VerificationModel codeModel;
    /**
     * Taken from the first app signature hash on the first code request, then reused.
     */
    public String googleHashCode;
    /**
     * Must be set before bindPhone is called.
     */
    public AccountProfileApi encryptModel;
    // ui
    public CountdownController countdownTimer;
    /**
     * Created once on first use and reused for later slide checks.
     */
    public BehaviorVerifier slideVerifier;

    /**
     * Set to "BEHAVIOR" or "IMAGE" by SlideVerifyListener and copied into each code request.
     */
    public String verificationType;

    /**
     * Throws ClassCastException if the view's context is not a BindingPhoneActivity.
     */
    public final BindingPhoneActivity getActivity() {
        return (BindingPhoneActivity) ((BindPhoneView)view).getViewContext();
    }

    /**
     * Returns "" without caching while the country list is missing, so a call after the list
     * arrives still derives and caches the code.
     */
    public final String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            if (countryData == null || countryData.countries == null) {
                return "";
            }
            countryCode = CountryData.getCountryCode(((BindPhoneView)view).getViewContext(), countryData.countries);
        }
        return countryCode;
    }

    public final String getFullPhoneNumber() {
        if (TextUtils.isEmpty(getCountryCode())) {
            return "";
        }
        // Returns only the dialing prefix: a country code "86" gives "+86", and no phone digits
        // are appended.
        return "+" + getCountryCode();
    }

    /**
     * The deadline is an absolute time in epoch milliseconds. A deadline 60000 ms ahead runs a
     * 60-second countdown. A deadline that has already passed returns early and leaves any running
     * timer untouched.
     */
    public final void startCountdown(long deadline) {
        long countdownMillis = deadline - System.currentTimeMillis();
        if (countdownMillis <= 0) {
            return;
        }
        // Without this stop, the old timer would keep sending ticks to the view alongside the new
        // one.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        countdownTimer = new CountdownController(new CountdownController.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ((BindPhoneView)view).updateCountdown(millisUntilFinished, true);
            }

            @Override
            public void onFinish() {
                ((BindPhoneView)view).updateCountdown(0, false);
            }
        });
        // The duration must be set before start(), since the controller reads it when it starts.
        countdownTimer.durationMillis = countdownMillis;
        countdownTimer.start();
    }

    /**
     * Reuses one verifier and passes it the current captchaTicket.
     */
    public final void showSlideVerify(String verificationType) {
        if (slideVerifier == null) {
            slideVerifier = new BehaviorVerifier(getActivity(), codeModel, new SlideVerifyListener(this));
        }
        slideVerifier.requestBehavior("SLIDE", captchaTicket);
    }

    /**
     * Fetches an image captcha. On success it keeps the ticket and shows the decoded image. On
     * failure the view's onCaptchaLoaded still runs.
     */
    public final void requestCaptcha() {
        AccountApiCallback<CaptchaRes> callback = new AccountApiCallback<CaptchaRes>(getActivity(), CaptchaRes.class) {
            @Override
            public void onRetry() {
                // A retry issues another captcha request while the view is still attached.
                if (!BindPhonePresenter.this.isViewAttached()) {
                    return;
                }
                requestCaptcha();
            }

            @Override
            public void onSuccess(CaptchaRes data, String responesStr) {
                if (!BindPhonePresenter.this.isViewAttached()) {
                    return;
                }
                getActivity().dismissDialog();
                // Stored so that requestVerifyCode can pair this ticket with the text the user
                // types.
                captchaTicket = data.getCaptchaTicket();
                ((BindPhoneView)(BindPhonePresenter.this.view)).showCaptcha(ImageUtils.decodeBase64Bitmap(data.getCaptchaBase64()));
            }

            @Override
            public void onFailure(BaseData data, String msg) {
                if (!BindPhonePresenter.this.isViewAttached()) {
                    return;
                }
                getActivity().dismissDialog();
                // For code 400407, the end time is saved under the bind key and a countdown
                // starts. If errorExtend is null, nothing happens beyond onCaptchaLoaded.
                if (data.code == 400407) {
                    if (data.errorExtend != null) {
                        PrefsEditor prefsEditor = PrefsManager.edit(getActivity());
                        long endTime = data.errorExtend.getEndTime();
                        // begin() must run before the editor is written; apply() then persists the
                        // change.
                        prefsEditor.begin();
                        prefsEditor.editor.putLong("key_captcha_limit_bind", endTime);
                        prefsEditor.apply();
                        startCountdown(data.errorExtend.getEndTime());
                    }
                } else {
                    super.onFailure(data, msg);
                }
                ((BindPhoneView)BindPhonePresenter.this.view).onCaptchaLoaded();
            }
        };
        codeModel.acquireCaptcha(getActivity(), callback);
    }

    public final void requestVerifyCode() {
        AcquireCodeReq req = new AcquireCodeReq();
        req.setCaptchaCode(((BindPhoneView)view).getCaptchaCode());
        req.setCaptchaTicket(captchaTicket);
        req.setPhone(((BindPhoneView)view).getPhone());

        // If the app has no signature hashes, googleHashCode stays empty and is sent that way.
        if (TextUtils.isEmpty(googleHashCode)) {
            AppSignatureHelper helper = new AppSignatureHelper(getActivity());
            ArrayList<String> signatures = helper.getSignatureHashes();
            if (signatures.size() > 0) {
                googleHashCode = signatures.get(0);
            }
        }
        req.setGoogleHashCode(googleHashCode);
        req.verificationType = verificationType;
        AccountApiCallback<AcquireCodeRes> callback = new AccountApiCallback<AcquireCodeRes>(getActivity(), AcquireCodeRes.class) {
            @Override
            public void onRetry() {
                // A retry resends the code request while the view is attached.
                if (!BindPhonePresenter.this.isViewAttached()) {
                    return;
                }
                requestVerifyCode();
            }

            @Override
            public void onSuccess(AcquireCodeRes data, String responesStr) {
                if (!BindPhonePresenter.this.isViewAttached()) {
                    return;
                }
                getActivity().dismissDialog();
                ((BindPhoneView)BindPhonePresenter.this.view).onCodeSent();
            }

            @Override
            public void onFailure(BaseData error, String msg) {
                if (!BindPhonePresenter.this.isViewAttached()) {
                    return;
                }
                getActivity().dismissDialog();
                // The same code 400100 means onAccountExists here but onVerifyCodeRequired in
                // bindPhone. On 400100 and on unmapped codes a fresh captcha is fetched; the limit
                // codes and 400001 only notify the view.
                if (error.code == 400408) {
                    ((BindPhoneView)view).showDayLimitDialog();
                } else if (error.code == 400409) {
                    ((BindPhoneView)view).showMonthLimitDialog();
                } else if (error.code == 400100) {
                    ((BindPhoneView)view).onAccountExists();
                    // 失败后重新获取验证码
                    requestCaptcha();
                } else if (error.code == 400001) {
                    ((BindPhoneView)view).onInvalidParams();
                } else {
                    super.onFailure(error, msg);
                    // 失败后重新获取验证码
                    requestCaptcha();
                }
            }
        };
        // Sends the phone, captcha answer, ticket, hash and type. The callback runs later.
        codeModel.acquireCodeCrypt(getActivity(), req, callback);
    }

    public final void bindPhone() {
        // Every callback path and the catch block dismiss this dialog. A retry calls bindPhone
        // again, which shows the dialog again.
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        BindReq req = new BindReq();
        req.setPhone(((BindPhoneView)view).getPhone());
        req.setVerificationCode(((BindPhoneView)view).getVerificationCode());

        // Only exceptions thrown while starting the request reach the catch block. Server failures
        // arrive in onFailure instead.
        try {
            encryptModel.bindPhoneEmail(getActivity(), req, new AccountApiCallback<EncryptRes>(getActivity(), EncryptRes.class) {
                @Override
                public void onRetry() {
                    // A retry repeats the whole bind while the view is attached.
                    if (!BindPhonePresenter.this.isViewAttached()) {
                        return;
                    }
                    bindPhone();
                }

                @Override
                public void onSuccess(EncryptRes data, String responesStr) {
                    if (!BindPhonePresenter.this.isViewAttached()) {
                        return;
                    }
                    getActivity().dismissDialog();
                    ((BindPhoneView)(BindPhonePresenter.this.view)).onSuccess();
                }

                @Override
                public void onFailure(BaseData error, String msg) {
                    if (!BindPhonePresenter.this.isViewAttached()) {
                        return;
                    }
                    getActivity().dismissDialog();
                    // Codes other than 400100 and 400001 go to the base callback's handling.
                    if (error.code == 400100) {
                        ((BindPhoneView)view).onVerifyCodeRequired();
                    }else if (error.code == 400001) {
                        ((BindPhoneView)view).onInvalidParams();
                    } else {
                        super.onFailure(error, msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }
}
