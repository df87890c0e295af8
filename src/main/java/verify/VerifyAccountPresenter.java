/*
 * Drives the account verification screen, where the account is either a phone number or an email,
 * through three server steps: fetching an image captcha, requesting a verification code, and
 * checking the code the user typed. Each response callback first checks that the view is still
 * attached, then closes the loading dialog and reports the outcome through VerifyAccountView.
 * Fields carry state between the steps: captchaTicket, from the captcha step or a passed slide
 * check, goes into the code request, and ticket, from the code request, goes into verifyCode. The
 * model field must be set before any request method runs.
 */
package verify;

import account.request.VerificationModel;

import android.text.TextUtils;

import app.account.ui.CountdownController;
import app.account.util.AppSignatureHelper;
import app.account.util.BehaviorVerifier;
import app.account.util.ImageUtils;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.AcquireCodeRes;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.VerifyCodeReq;
import com.transsion.xuanniao.account.model.data.VerifyCodeRes;
import com.transsion.xuanniao.account.verify.view.VerifyAccountActivity;

import prefs.PrefsEditor;
import prefs.PrefsManager;

import java.util.ArrayList;

public final class VerifyAccountPresenter extends BasePresenter<VerifyAccountView> {
    /**
     * Set by a captcha response or by a passed slide check, and sent with the next code request.
     */
    public String captchaTicket;
    /**
     * Only one timer is live at a time, because startCountDown stops the old one before replacing
     * it.
     */
    public CountdownController countDownTimer;
    /**
     * Country list from AccountCountryCallback. It stays null until a response arrives.
     */
    public CountryData countryData;
    /**
     * Cached once non-empty, so a country list that loads later does not change it.
     */
    public String countryCode;
    /**
     * App signature hash. It is looked up on the first phone code request and reused after that.
     */
    public String googleHash;
    public VerificationModel model;
    public BehaviorVerifier slideCaptcha;
    /**
     * Issued by a successful code request. verifyCode sends it back together with the typed code.
     */
    public String ticket;
    /**
     * The slide listener sets this to BEHAVIOR or IMAGE. It stays null until one of those
     * callbacks runs.
     */
    public String verificationType;

    /**
     * Takes an absolute end time in epoch millis, not a duration. With endTime 90000 ms after now,
     * restMillis is 90000: the view gets ticks until it reaches zero, then a final
     * updateCountDown(0, false). An end time already in the past starts nothing and leaves any
     * running timer alone.
     */
    public final void startCountDown(final long endTime) {
        final long restMillis = endTime - System.currentTimeMillis();
        if (restMillis > 0) {
            // Stopping the previous timer keeps two timers from driving updateCountDown at once.
            if (countDownTimer != null) {
                countDownTimer.stop();
            }
            countDownTimer = new CountdownController(new CountdownController.TimerListener() {
                public final void onFinish() {
                    VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                    if (verifyAccountPresenter.isViewAttached()) {
                        ((VerifyAccountView) verifyAccountPresenter.view).updateCountDown(0L, false);
                    }
                }

                public final void onTick(long millisUntilFinished) {
                    VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                    if (verifyAccountPresenter.isViewAttached()) {
                        ((VerifyAccountView) verifyAccountPresenter.view).updateCountDown(millisUntilFinished, true);
                    }
                }
            });
            // The timer runs only for the time left until endTime, not for a full limit period.
            countDownTimer.durationMillis = restMillis;
            countDownTimer.start();
        }
    }

    /**
     * Builds the slide verifier on first use and reuses it afterwards. Its results come back
     * through VerifyAccountSlideListener, which requests the code on success or falls back to an
     * image captcha.
     */
    public final void showSlideCaptcha(String scene) {
        if (slideCaptcha == null) {
            slideCaptcha = new BehaviorVerifier(this.getActivity(), model, new VerifyAccountSlideListener(this));
        }
        // The current captchaTicket goes with the SLIDE request. It is still null if neither a
        // captcha response nor a slide check has set it.
        slideCaptcha.requestBehavior("SLIDE", captchaTicket);
    }

    /**
     * Fetches a new image captcha. Both outcomes close the loading dialog, and any failure seen
     * while the view is attached ends with onCaptchaRefresh.
     */
    public final void requestCaptcha() {
        model.acquireCaptcha(this.getActivity(), new AccountApiCallback<CaptchaRes>(this.getActivity(),
                CaptchaRes.class) {
            public final void onFailure(BaseData baseData, String diagnosis) {
                VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                if (verifyAccountPresenter.isViewAttached()) {
                    verifyAccountPresenter.getActivity().dismissDialog();
                    // Code 400407 with errorExtend: the end time is saved under
                    // key_captcha_limit_verify, a countdown starts from it, and the base failure
                    // handling is skipped. Without errorExtend, nothing happens beyond the
                    // refresh.
                    if (baseData.code == 400407) {
                        if (baseData.errorExtend != null) {
                            PrefsEditor prefsEditor = PrefsManager.edit(verifyAccountPresenter.getActivity());
                            long limitEndTime = baseData.errorExtend.getEndTime();
                            prefsEditor.begin();
                            prefsEditor.editor.putLong("key_captcha_limit_verify", limitEndTime);
                            prefsEditor.apply();
                            verifyAccountPresenter.startCountDown(baseData.errorExtend.getEndTime());
                        }
                    } else {
                        super.onFailure(baseData, diagnosis);
                    }
                    ((VerifyAccountView) verifyAccountPresenter.view).onCaptchaRefresh();
                }
            }

            // A retry reissues the whole captcha request, unless the view is gone.
            public final void onRetry() {
                VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                if (!verifyAccountPresenter.isViewAttached()) {
                    return;
                }
                verifyAccountPresenter.requestCaptcha();
            }

            public final void onSuccess(CaptchaRes data, String respString) {
                CaptchaRes captchaRes = (CaptchaRes) data;
                VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                if (verifyAccountPresenter.isViewAttached()) {
                    verifyAccountPresenter.getActivity().dismissDialog();
                    // The new ticket replaces the old one, which ties the next code request to
                    // this image.
                    verifyAccountPresenter.captchaTicket = captchaRes.getCaptchaTicket();
                    ((VerifyAccountView) verifyAccountPresenter.view).showCaptchaImage(ImageUtils.decodeBase64Bitmap(captchaRes.getCaptchaBase64()));
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then asks the server to send a verification code, passing the
     * captcha answer and ticket. Account type 3 sends the country code and number joined by a
     * dash, for example country 91 and number 9876543210 become "91-9876543210", plus the app
     * signature hash. Any other type sends the account as an email.
     */
    public final void requestVerifyCode() {
        this.getActivity().showMessageDialog(this.getActivity().getString(R.string.xn_loading));
        AcquireCodeReq request = new AcquireCodeReq();
        request.setCaptchaCode(((VerifyAccountView) view).getCaptchaCode());
        request.setCaptchaTicket(captchaTicket);
        if (((VerifyAccountView) view).getAccountType() == 3) {
            request.setPhone(this.getCountryCode() + "-" + ((VerifyAccountView) view).getAccount());
            // The hash is computed only while googleHash is empty. If AppSignatureHelper returns
            // no hashes, googleHash stays empty, is sent as it is, and the lookup runs again next
            // time.
            if (TextUtils.isEmpty(googleHash)) {
                ArrayList<String> signatures = new AppSignatureHelper(this.getActivity()).getSignatureHashes();
                if (signatures.size() > 0) {
                    googleHash = signatures.get(0);
                }
            }
            request.setGoogleHashCode(googleHash);
        } else {
            request.setEmail(((VerifyAccountView) view).getAccount());
        }
        // Null unless the slide listener has set it.
        request.verificationType = verificationType;

        model.acquireCodeCrypt(this.getActivity(), request, new AccountApiCallback<AcquireCodeRes>(this.getActivity(), AcquireCodeRes.class) {
            public final void onFailure(BaseData baseData, String diagnosis) {
                VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                if (verifyAccountPresenter.isViewAttached()) {
                    verifyAccountPresenter.getActivity().dismissDialog();
                    // 400408 and 400409 only report to the view and keep the current captcha.
                    // Every other failure code also calls requestCaptcha to load a new one.
                    if (baseData.code == 400408) {
                        ((VerifyAccountView) verifyAccountPresenter.view).onCaptchaWrong();
                    } else if (baseData.code == 400409) {
                        ((VerifyAccountView) verifyAccountPresenter.view).onCodeFrequent();
                    } else if (baseData.code == 400100) {
                        ((VerifyAccountView) verifyAccountPresenter.view).onTicketInvalid();
                        verifyAccountPresenter.requestCaptcha();
                    } else if (baseData.code == 400000) {

                        ((VerifyAccountView) verifyAccountPresenter.view).onSendCodeFailed();
                        verifyAccountPresenter.requestCaptcha();
                    } else {
                        // Unrecognised codes go through the base callback's failure handling
                        // before a new captcha is requested.
                        super.onFailure(baseData, diagnosis);
                        verifyAccountPresenter.requestCaptcha();
                    }
                }
            }

            public final void onRetry() {
                VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                if (!verifyAccountPresenter.isViewAttached()) {
                    return;
                }
                verifyAccountPresenter.requestVerifyCode();
            }

            public final void onSuccess(AcquireCodeRes data, String respString) {
                AcquireCodeRes acquireCodeRes = (AcquireCodeRes) data;
                VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                if (verifyAccountPresenter.isViewAttached()) {
                    verifyAccountPresenter.getActivity().dismissDialog();
                    ((VerifyAccountView) verifyAccountPresenter.view).onCodeSent();
                    // Saved for verifyCode. A later successful code request overwrites it.
                    verifyAccountPresenter.ticket = acquireCodeRes.getTicket();
                }
            }
        });
    }

    /**
     * Casts the view's context, so the view must be backed by a VerifyAccountActivity.
     */
    public final VerifyAccountActivity getActivity() {
        return (VerifyAccountActivity) (((VerifyAccountView) view).getActivityContext());
    }

    /**
     * Does the same lookup as getCountryCode, then adds a plus sign: "91" becomes "+91", while a
     * null or empty code is returned unchanged.
     */
    public final String getCountryCodeWithPlus() {
        if (TextUtils.isEmpty(countryCode)) {
            // Passes null countries when the list has not loaded yet.
            countryCode = CountryData.getCountryCode(((VerifyAccountView) view).getActivityContext(), countryData != null ? countryData.countries : null);
        }
        return TextUtils.isEmpty(countryCode) ? countryCode : "+" + countryCode;
    }

    /**
     * Resolves the country code from the context and the loaded list on first use, then caches it.
     * While the lookup returns empty, it is retried on every call.
     */
    public final String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CountryData.getCountryCode(((VerifyAccountView) view).getActivityContext(), countryData != null ? countryData.countries : null);
        }
        return countryCode;
    }

    /**
     * Sends the typed code with the ticket from requestVerifyCode. The account is formatted the
     * same way as in that request, for example "91-9876543210" for a phone.
     */
    public final void verifyCode() {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading_verify_account));
        VerifyCodeReq request = new VerifyCodeReq();
        if (((VerifyAccountView) view).getAccountType() == 3) {
            request.setPhone(this.getCountryCode() + "-" + ((VerifyAccountView) view).getAccount());
        } else {
            request.setEmail(((VerifyAccountView) view).getAccount());
        }
        // Null if no code has been sent through this presenter.
        request.setTicket(ticket);
        request.setVerificationCode(((VerifyAccountView) view).getVerificationCode());

        // An exception thrown while issuing the request closes the dialog and shows a
        // network-unavailable toast instead of propagating.
        try {
            model.verifyCode(this.getActivity(), request, new AccountApiCallback<VerifyCodeRes>(this.getActivity(), VerifyCodeRes.class) {
                public final void onFailure(BaseData baseData, String diagnosis) {
                    VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                    if (verifyAccountPresenter.isViewAttached()) {
                        verifyAccountPresenter.getActivity().dismissDialog();
                        // 400100 is reported as an invalid code. Any other code uses the base
                        // handling.
                        if (baseData.code == 400100) {
                            ((VerifyAccountView) verifyAccountPresenter.view).onVerifyCodeInvalid();
                        } else {
                            super.onFailure(baseData, diagnosis);
                        }
                    }
                }

                public final void onRetry() {
                    VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                    if (!verifyAccountPresenter.isViewAttached()) {
                        return;
                    }
                    verifyAccountPresenter.verifyCode();
                }

                public final void onSuccess(VerifyCodeRes data, String respString) {
                    VerifyCodeRes verifyCodeRes = (VerifyCodeRes) data;
                    VerifyAccountPresenter verifyAccountPresenter = VerifyAccountPresenter.this;
                    if (verifyAccountPresenter.isViewAttached()) {
                        verifyAccountPresenter.getActivity().dismissDialog();
                        ((VerifyAccountView) verifyAccountPresenter.view).onVerifySuccess();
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
