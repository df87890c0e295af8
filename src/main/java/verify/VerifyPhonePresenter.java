/*
 * Runs the phone check of the password reset in three requests: an image captcha, a code sent to
 * the number, then a check of the code the user typed. Each request shows a loading dialog and
 * answers through an AccountApiCallback whose handlers do nothing once the view is detached, and
 * whose onRetry repeats the same call. Fields carry state from one step to the next: captchaTicket
 * from the captcha or slide step goes into the code request, and ticket from a successful code
 * response goes into verifyCode. A 400407 on the captcha request saves a limit end time and starts
 * a countdown on the view.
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
import com.transsion.xuanniao.account.verify.view.VerifyPhoneActivity;

import prefs.PrefsEditor;
import prefs.PrefsManager;

import java.util.ArrayList;

/**
 * Phone-only version of the account check for the password reset. The phone is sent as
 * code-number, like VerifyAccountPresenter's, and the captcha limit is kept under the reset key
 * the e-mail screen shares.
 */
public final class VerifyPhonePresenter extends BasePresenter<VerifyPhoneView> {
    /**
     * Set by a successful requestCaptcha or by the slide listener's result, and sent with the next
     * code request; each new captcha replaces it.
     */
    public String captchaTicket;
    /**
     * At most one timer runs at a time, because startCountDown stops the old one before building a
     * new one.
     */
    public CountdownController countDownTimer;
    /**
     * When set, its country list is passed to CountryData.getCountryCode; when null, null is
     * passed.
     */
    public CountryData countryData;
    /**
     * Cached once non-empty; getCountryCode fills it on first use.
     */
    public String countryCode;
    public String countryName;
    /**
     * Taken from the first hash AppSignatureHelper returns on the first code request, then reused;
     * with no hashes it stays empty and is looked up again next time.
     */
    public String googleHash;
    /**
     * Every request goes through this model, so it must be set before any of them runs, or the
     * call throws NullPointerException.
     */
    public VerificationModel model;
    /**
     * Built on the first showSlideCaptcha and reused after that.
     */
    public BehaviorVerifier slideCaptcha;
    /**
     * Null until a code request succeeds; verifyCode sends whatever value is here.
     */
    public String ticket;
    /**
     * The slide listener sets "BEHAVIOR" or "IMAGE"; each code request sends it unchanged.
     */
    public String verificationType;

    /**
     * endTime is an absolute wall-clock time in milliseconds, so the timer runs only for what is
     * left: an endTime 60,000 ms from now gives a 60,000 ms countdown. If endTime has already
     * passed, nothing happens and any running timer keeps going.
     */
    public final void startCountDown(final long endTime) {
        final long restMillis = endTime - System.currentTimeMillis();
        if (restMillis > 0) {
            // Stopping the old timer first keeps two timers from updating the same view.
            if (countDownTimer != null) {
                countDownTimer.stop();
            }
            countDownTimer = new CountdownController(new CountdownController.TimerListener() {
                // The view gets 0 and false at the end; while ticking it gets the remaining time
                // and true.
                public final void onFinish() {
                    if (isViewAttached()) {
                        ((VerifyPhoneView) view).updateCountDown(0L, false);
                    }
                }

                public final void onTick(long millisUntilFinished) {
                    if (isViewAttached()) {
                        ((VerifyPhoneView) view).updateCountDown(millisUntilFinished, true);
                    }
                }
            });
            // The duration is set before start is called.
            countDownTimer.durationMillis = restMillis;
            countDownTimer.start();
        }
    }

    public final void showSlideCaptcha(String scene) {
        // The verifier is bound to this presenter through the listener, so it is built once; each
        // later call asks it for "SLIDE" again with the current captchaTicket.
        if (slideCaptcha == null) {
            slideCaptcha = new BehaviorVerifier(this.getActivity(), model, new VerifyPhoneSlideListener(this));
        }
        slideCaptcha.requestBehavior("SLIDE", captchaTicket);
    }

    /**
     * On success this stores the captcha's ticket and shows its image, decoded from Base64.
     */
    public final void requestCaptcha() {
        model.acquireCaptcha(this.getActivity(), new AccountApiCallback<CaptchaRes>(this.getActivity(),
                CaptchaRes.class) {
            public final void onFailure(BaseData baseData, String diagnosis) {
                // Every failure while attached, limit or not, ends with onCaptchaRefresh on the
                // view.
                if (isViewAttached()) {
                    getActivity().dismissDialog();
                    // 400407 saves the limit end time under the reset-password key and counts down
                    // to it; if errorExtend is null, only the refresh runs.
                    if (baseData.code == 400407) {
                        if (baseData.errorExtend != null) {
                            PrefsEditor prefsEditor = PrefsManager.edit(getActivity());
                            long limitEndTime = baseData.errorExtend.getEndTime();
                            // The shared editor is opened with begin, written, then committed with
                            // apply, in that order.
                            prefsEditor.begin();
                            prefsEditor.editor.putLong("key_captcha_limit_reset_pwd", limitEndTime);
                            prefsEditor.apply();
                            startCountDown(baseData.errorExtend.getEndTime());
                        }
                    } else {
                        super.onFailure(baseData, diagnosis);
                    }
                    ((VerifyPhoneView) view).onCaptchaRefresh();
                }
            }

            // The retry repeats the same request, but only while the view is still attached.
            public final void onRetry() {
                if (!isViewAttached()) {
                    return;
                }
                requestCaptcha();
            }

            public final void onSuccess(CaptchaRes data, String respString) {
                if (isViewAttached()) {
                    getActivity().dismissDialog();
                    captchaTicket = data.getCaptchaTicket();
                    ((VerifyPhoneView) view).showCaptchaImage(ImageUtils.decodeBase64Bitmap(data.getCaptchaBase64()));
                }
            }
        });
    }

    /** Asks the server to send a code to the phone. */
    public final void requestVerifyCode() {
        // Builds the code request from the typed captcha, the current captchaTicket, the phone,
        // the signature hash and verificationType.
        this.getActivity().showMessageDialog(this.getActivity().getString(R.string.xn_loading));
        AcquireCodeReq request = new AcquireCodeReq();
        request.setCaptchaCode(((VerifyPhoneView) view).getCaptchaCode());
        request.setCaptchaTicket(captchaTicket);
        // The phone goes as code-number: code 234 and number 8012345678 give "234-8012345678"; an
        // empty code gives "-8012345678".
        request.setPhone(this.getCountryCode() + "-" + ((VerifyPhoneView) view).getPhoneNumber());
        if (TextUtils.isEmpty(googleHash)) {
            ArrayList<String> signatures = new AppSignatureHelper(this.getActivity()).getSignatureHashes();
            if (signatures.size() > 0) {
                googleHash = signatures.get(0);
            }
        }
        request.setGoogleHashCode(googleHash);
        request.verificationType = verificationType;

        model.acquireCodeCrypt(this.getActivity(), request, new AccountApiCallback<AcquireCodeRes>(this.getActivity(), AcquireCodeRes.class) {
            public final void onFailure(BaseData baseData, String diagnosis) {
                if (isViewAttached()) {
                    getActivity().dismissDialog();
                    // 400408 and 400409 only update the view; the other branches below also fetch
                    // a fresh captcha, so the next attempt carries a new ticket.
                    if (baseData.code == 400408) {
                        ((VerifyPhoneView) view).onCaptchaWrong();
                    } else if (baseData.code == 400409) {
                        ((VerifyPhoneView) view).onCodeFrequent();
                    } else if (baseData.code == 400100) {
                        ((VerifyPhoneView) view).onTicketInvalid();
                        requestCaptcha();
                    } else if (baseData.code == 400000) {
                        // 400000 reads the stored login flag: a user who is not logged in gets
                        // updatePasswordStep(true), a logged-in one gets onLoggedIn.
                        boolean isLogin = PrefsManager.edit(getActivity()).prefs.getBoolean("is_logged_in", false);
                        if (!isLogin)
                            ((VerifyPhoneView) view).updatePasswordStep(true);
                        else
                            ((VerifyPhoneView) view).onLoggedIn();
                        requestCaptcha();
                    } else {
                        super.onFailure(baseData, diagnosis);
                        requestCaptcha();
                    }
                }
            }

            public final void onRetry() {
                if (!isViewAttached()) {
                    return;
                }
                requestVerifyCode();
            }

            // The ticket saved here is the one verifyCode sends next; the view then gets
            // updatePasswordStep(false).
            public final void onSuccess(AcquireCodeRes data, String respString) {
                if (isViewAttached()) {
                    getActivity().dismissDialog();
                    ((VerifyPhoneView) view).onCodeSent();
                    ticket = data.getTicket();
                    ((VerifyPhoneView) view).updatePasswordStep(false);
                }
            }
        });
    }

    /**
     * Throws ClassCastException if the view's context is not a VerifyPhoneActivity.
     */
    public final VerifyPhoneActivity getActivity() {
        // The view's context must be a VerifyPhoneActivity, since every dialog and toast here goes
        // through it.
        return (VerifyPhoneActivity) (((VerifyPhoneView) view).getActivityContext());
    }

    /** The calling code with a leading "+"; an empty code stays empty. */
    public final String getCountryCodeWithPlus() {
        String code = getCountryCode();
        // TextUtils.isEmpty treats null as empty, so a null code is returned as null.
        return TextUtils.isEmpty(code) ? code : "+" + code;
    }

    public final String getCountryCode() {
        // While the cached code is empty it is looked up again on each call.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CountryData.getCountryCode(((VerifyPhoneView) view).getActivityContext(), countryData != null ? countryData.countries : null);
        }
        return countryCode;
    }

    public final void verifyCode() {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading_verify_account));
        VerifyCodeReq request = new VerifyCodeReq();
        // Sends the same code-number phone as the code request, with its ticket and the typed
        // code.
        request.setPhone(this.getCountryCode() + "-" + ((VerifyPhoneView) view).getPhoneNumber());
        request.setTicket(ticket);
        request.setVerificationCode(((VerifyPhoneView) view).getVerificationCode());
        // The catch handles only exceptions thrown while making the call; failures reported later
        // arrive in onFailure.
        try {
            model.verifyCode(this.getActivity(), request, new AccountApiCallback<VerifyCodeRes>(this.getActivity(), VerifyCodeRes.class) {
                public final void onFailure(BaseData baseData, String diagnosis) {
                    if (isViewAttached()) {
                        getActivity().dismissDialog();
                        // 400100 tells the view the code is invalid; other codes get the base
                        // handling.
                        if (baseData.code == 400100) {
                            ((VerifyPhoneView) view).onVerifyCodeInvalid();
                        } else {
                            super.onFailure(baseData, diagnosis);
                        }
                    }
                }

                public final void onRetry() {
                    if (!isViewAttached()) {
                        return;
                    }
                    verifyCode();
                }

                public final void onSuccess(VerifyCodeRes data, String respString) {
                    if (isViewAttached()) {
                        getActivity().dismissDialog();
                        ((VerifyPhoneView) view).onVerifySuccess();
                    }
                }
            });
        } catch (Exception e) {
            // A call that throws closes the dialog and shows the network-unavailable message.
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }
}
