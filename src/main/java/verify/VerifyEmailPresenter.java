/*
 * Drives an email verification screen through the same three steps as VerifyAccountPresenter:
 * image captcha, code request and code check, each reported through VerifyEmailView. It handles
 * email only. It stores the issued ticket under ems_ticket so verifyCode can fall back to it, and
 * it moves the view between password steps with updatePasswordStep. The captcha limit end time is
 * saved under its own key. The model field must be set before any request method runs.
 */
package verify;

import account.request.VerificationModel;

import android.text.TextUtils;

import app.account.ui.CountdownController;
import app.account.util.BehaviorVerifier;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.AcquireCodeRes;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.VerifyCodeReq;
import com.transsion.xuanniao.account.model.data.VerifyCodeRes;
import com.transsion.xuanniao.account.verify.view.VerifyEmailActivity;

import app.account.util.ImageUtils;

import prefs.PrefsEditor;
import prefs.PrefsManager;

public final class VerifyEmailPresenter extends BasePresenter<VerifyEmailView> {
    /**
     * Set by a captcha response or by a passed slide check, and sent with the next code request.
     */
    public String captchaTicket;
    public CountdownController countDownTimer;
    public VerificationModel model;
    public BehaviorVerifier slideCaptcha;
    /**
     * Issued by a successful code request. It is also persisted as ems_ticket.
     */
    public String ticket;
    /**
     * The slide listener sets this to BEHAVIOR or IMAGE. It stays null until one of those
     * callbacks runs.
     */
    public String verificationType;

    /**
     * endTime is absolute epoch millis. With an end 30000 ms ahead, the timer runs 30000 ms and
     * finishes with updateCountDown(0, false). A past end time starts nothing and leaves any
     * running timer alone. An older timer is stopped first so only one drives the view.
     */
    public final void startCountDown(final long endTime) {
        final long restMillis = endTime - System.currentTimeMillis();
        if (restMillis > 0) {
            if (countDownTimer != null) {
                countDownTimer.stop();
            }

            countDownTimer = new CountdownController(new CountdownController.TimerListener() {
                public final void onFinish() {
                    VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                    if (verifyEmailPresenter.isViewAttached()) {
                        ((VerifyEmailView) verifyEmailPresenter.view).updateCountDown(0L, false);
                    }
                }

                public final void onTick(long millisUntilFinished) {
                    VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                    if (verifyEmailPresenter.isViewAttached()) {
                        ((VerifyEmailView) verifyEmailPresenter.view).updateCountDown(millisUntilFinished, true);
                    }
                }
            });
            countDownTimer.durationMillis = restMillis;
            countDownTimer.start();
        }
    }

    /**
     * Builds the slide verifier once and reuses it. Results come back through
     * VerifyEmailSlideListener.
     */
    public final void showSlideCaptcha(String scene) {
        if (slideCaptcha == null) {
            slideCaptcha = new BehaviorVerifier(this.getActivity(), model, new VerifyEmailSlideListener(this));
        }
        // Sends the current captchaTicket, which is still null if neither a captcha response nor a
        // slide check has set it.
        slideCaptcha.requestBehavior("SLIDE", captchaTicket);
    }

    /**
     * Fetches a new image captcha. Every failure seen while the view is attached ends with
     * onCaptchaRefresh.
     */
    public final void requestCaptcha() {
        model.acquireCaptcha(this.getActivity(), new AccountApiCallback<CaptchaRes>(this.getActivity(),
                CaptchaRes.class) {
            public final void onFailure(BaseData baseData, String diagnosis) {
                VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                if (verifyEmailPresenter.isViewAttached()) {
                    verifyEmailPresenter.getActivity().dismissDialog();
                    // Code 400407 with errorExtend saves the end time under
                    // key_captcha_limit_reset_pwd and starts a countdown from it, skipping the
                    // base handling. Without errorExtend, only the refresh happens.
                    if (baseData.code == 400407) {
                        if (baseData.errorExtend != null) {
                            PrefsEditor prefsEditor = PrefsManager.edit(verifyEmailPresenter.getActivity());
                            long limitEndTime = baseData.errorExtend.getEndTime();
                            prefsEditor.begin();
                            prefsEditor.editor.putLong("key_captcha_limit_reset_pwd", limitEndTime);
                            prefsEditor.apply();
                            verifyEmailPresenter.startCountDown(baseData.errorExtend.getEndTime());
                        }
                    } else {
                        super.onFailure(baseData, diagnosis);
                    }
                    ((VerifyEmailView) verifyEmailPresenter.view).onCaptchaRefresh();
                }
            }

            // A retry reissues the captcha request, unless the view is gone.
            public final void onRetry() {
                VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                if (!verifyEmailPresenter.isViewAttached()) {
                    return;
                }
                verifyEmailPresenter.requestCaptcha();
            }

            public final void onSuccess(CaptchaRes data, String respString) {
                CaptchaRes captchaRes = (CaptchaRes) data;
                VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                if (verifyEmailPresenter.isViewAttached()) {
                    verifyEmailPresenter.getActivity().dismissDialog();
                    // The new ticket replaces the old one for the next code request.
                    verifyEmailPresenter.captchaTicket = captchaRes.getCaptchaTicket();
                    ((VerifyEmailView) verifyEmailPresenter.view).showCaptchaImage(ImageUtils.decodeBase64Bitmap(captchaRes.getCaptchaBase64()));
                }
            }
        });
    }

    /**
     * Shows a loading dialog and requests a code for the typed email, sending the captcha answer,
     * captchaTicket and verificationType.
     */
    public final void requestVerifyCode() {
        this.getActivity().showMessageDialog(this.getActivity().getString(R.string.xn_loading));
        AcquireCodeReq request = new AcquireCodeReq();
        request.setCaptchaCode(((VerifyEmailView) view).getCaptchaCode());
        request.setCaptchaTicket(captchaTicket);
        request.setEmail(((VerifyEmailView) view).getEmail());
        request.verificationType = verificationType;

        model.acquireCodeCrypt(this.getActivity(), request, new AccountApiCallback<AcquireCodeRes>(this.getActivity(), AcquireCodeRes.class) {
            public final void onFailure(BaseData baseData, String diagnosis) {
                VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                if (verifyEmailPresenter.isViewAttached()) {
                    verifyEmailPresenter.getActivity().dismissDialog();
                    // 400408 and 400409 only report to the view and keep the current captcha. The
                    // other branches, including unrecognised codes after the base handling, also
                    // load a new captcha.
                    if (baseData.code == 400408) {
                        ((VerifyEmailView) verifyEmailPresenter.view).onCaptchaWrong();
                    } else if (baseData.code == 400409) {
                        ((VerifyEmailView) verifyEmailPresenter.view).onCodeFrequent();
                    } else if (baseData.code == 400100) {
                        ((VerifyEmailView) verifyEmailPresenter.view).onTicketInvalid();
                        verifyEmailPresenter.requestCaptcha();
                    } else if (baseData.code == 400000) {
                        // Reads is_logged_in, which defaults to false when absent. A logged-out
                        // user gets updatePasswordStep(true) and a logged-in one gets onLoggedIn.
                        // Both then get a fresh captcha.
                        boolean isLogin = PrefsManager.edit(verifyEmailPresenter.getActivity()).prefs.getBoolean("is_logged_in", false);
                        if (!isLogin)
                            ((VerifyEmailView) verifyEmailPresenter.view).updatePasswordStep(true);
                        else
                            ((VerifyEmailView) verifyEmailPresenter.view).onLoggedIn();
                        verifyEmailPresenter.requestCaptcha();
                    } else {
                        super.onFailure(baseData, diagnosis);
                        verifyEmailPresenter.requestCaptcha();
                    }
                }
            }

            public final void onRetry() {
                VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                if (!verifyEmailPresenter.isViewAttached()) {
                    return;
                }
                verifyEmailPresenter.requestVerifyCode();
            }

            public final void onSuccess(AcquireCodeRes data, String respString) {
                AcquireCodeRes acquireCodeRes = (AcquireCodeRes) data;
                VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                if (verifyEmailPresenter.isViewAttached()) {
                    verifyEmailPresenter.getActivity().dismissDialog();
                    ((VerifyEmailView) verifyEmailPresenter.view).onCodeSent();
                    // The ticket is kept in the field and also written to ems_ticket, so a
                    // presenter whose field is empty can still verify. Afterwards the view gets
                    // updatePasswordStep(false), the opposite of the 400000 branch.
                    verifyEmailPresenter.ticket = acquireCodeRes.getTicket();
                    PrefsEditor prefsEditor = PrefsManager.edit(verifyEmailPresenter.getActivity());
                    String emsTicket = verifyEmailPresenter.ticket;
                    prefsEditor.begin();
                    prefsEditor.editor.putString("ems_ticket", emsTicket);
                    prefsEditor.apply();
                    ((VerifyEmailView) verifyEmailPresenter.view).updatePasswordStep(false);

                }
            }
        });
    }

    public final VerifyEmailActivity getActivity() {
        return (VerifyEmailActivity) (((VerifyEmailView) view).getActivityContext());
    }

    /**
     * Uses the ticket field, or else the value saved under ems_ticket, which defaults to empty. If
     * both are empty, the view gets onVerifyCodeInvalid and no dialog or request starts.
     */
    public final void verifyCode() {
        if (TextUtils.isEmpty(ticket)) {
            ticket = PrefsManager.edit(getActivity()).prefs.getString("ems_ticket", "");
            if (TextUtils.isEmpty(ticket)) {
                ((VerifyEmailView) view).onVerifyCodeInvalid();
                return;
            }
        }
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading_verify_account));
        VerifyCodeReq request = new VerifyCodeReq();
        request.setEmail(((VerifyEmailView) view).getEmail());
        request.setTicket(ticket);
        request.setVerificationCode(((VerifyEmailView) view).getVerificationCode());

        // An exception thrown while issuing the request closes the dialog and shows a
        // network-unavailable toast.
        try {
            model.verifyCode(this.getActivity(), request, new AccountApiCallback<VerifyCodeRes>(this.getActivity(), VerifyCodeRes.class) {
                public final void onFailure(BaseData baseData, String diagnosis) {
                    VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                    if (verifyEmailPresenter.isViewAttached()) {
                        verifyEmailPresenter.getActivity().dismissDialog();
                        // 400100 means an invalid code. Any other code uses the base handling.
                        if (baseData.code == 400100) {
                            ((VerifyEmailView) verifyEmailPresenter.view).onVerifyCodeInvalid();
                        } else {
                            super.onFailure(baseData, diagnosis);
                        }
                    }
                }

                public final void onRetry() {
                    VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                    if (!verifyEmailPresenter.isViewAttached()) {
                        return;
                    }
                    verifyEmailPresenter.verifyCode();
                }

                public final void onSuccess(VerifyCodeRes data, String respString) {
                    VerifyCodeRes verifyCodeRes = (VerifyCodeRes) data;
                    VerifyEmailPresenter verifyEmailPresenter = VerifyEmailPresenter.this;
                    if (verifyEmailPresenter.isViewAttached()) {
                        verifyEmailPresenter.getActivity().dismissDialog();
                        ((VerifyEmailView) verifyEmailPresenter.view).onVerifySuccess();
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
