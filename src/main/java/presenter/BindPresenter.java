/*
 * Drives the e-mail binding screen through three server steps: a captcha (the slide check first,
 * then an image captcha once slides are used up), a code mailed to the address, then the bind
 * request. Every server callback first checks that the view is still attached, so a reply that
 * comes after the screen has gone does nothing. captchaTicket and type are the state the steps
 * share: the captcha step sets them and requestCode sends them. A captcha-limit error stores its
 * end time in the account preferences and shows a countdown. Code-request failures other than the
 * day and month limits fetch a fresh image captcha.
 */
package presenter;

import account.net.AccountApiCallback;
import account.request.AccountProfileApi;
import account.request.VerificationModel;
import app.account.ui.CountdownController;
import app.account.util.BehaviorVerifier;
import app.account.util.ImageUtils;
import prefs.PrefsEditor;
import prefs.PrefsManager;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.email.view.BindingEmailActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.AcquireCodeRes;
import com.transsion.xuanniao.account.model.data.BindReq;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.EncryptRes;

/**
 * Binds an e-mail to the signed-in account: captcha, e-mail code, then the bind request, in the
 * BIND scene like the phone binding.
 */
public final class BindPresenter extends BasePresenter<BindView> {
    /** The verification type sent with the code request: BEHAVIOR (slide check) or IMAGE. */
    public String type;
    public AccountProfileApi profileApi;
    public VerificationModel verificationModel;
    public String accountId;
    /**
     * Set by a passed slide check or a fetched image captcha. It goes out with the code request
     * and is passed back into the next slide check.
     */
    public String captchaTicket;
    /**
     * Replaced each time resumeCaptchaLimit starts a new countdown; the old one is stopped first.
     */
    public CountdownController countdown;
    /**
     * Made on the first slide check and reused after that, so its callback keeps updating this
     * presenter.
     */
    public BehaviorVerifier slideVerifier;

    public final BindingEmailActivity getActivity() {
        // The view's context must be a BindingEmailActivity, or this cast throws.
        return (BindingEmailActivity) view.getViewContext();
    }

    /**
     * Runs the captcha-limit countdown to endTime (epoch ms); a past endTime starts nothing.
     */
    public final void resumeCaptchaLimit(long endTime) {
        // Example: an endTime 90 000 ms after now gives rest 90 000, which becomes the countdown's
        // length. An endTime at or before now returns at once.
        long rest = endTime - System.currentTimeMillis();
        if (rest <= 0) {
            return;
        }
        // Stops the running countdown so two countdowns never tick onto the view at the same time.
        if (countdown != null) {
            countdown.stop();
        }
        countdown = new CountdownController(new CountdownController.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the screen is gone, so each tick checks the view first.
                if (isViewAttached()) {
                    view.showCaptchaLimit(millisUntilFinished, true);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    view.showCaptchaLimit(0, false);
                }
            }
        });
        // The countdown gets the time left, not the end time, and it is set before start.
        countdown.durationMillis = rest;
        countdown.start();
    }

    /** The slide check; its ticket then backs the code request. */
    public final void showSlideCaptcha() {
        if (slideVerifier == null) {
            slideVerifier = new BehaviorVerifier(getActivity(), verificationModel, new BehaviorVerifier.BehaviorCallback() {
                @Override
                public void onSuccess(String ticket) {
                    captchaTicket = ticket;
                    // BEHAVIOR marks the ticket as coming from the slide check; requestCode sends
                    // it as the verification type.
                    type = "BEHAVIOR";
                    requestCode();
                }

                @Override
                public void onExhausted() {
                    // The slide attempts are used up, so this falls back to an image captcha. The
                    // next requestCode sends that captcha's ticket and the typed answer.
                    type = "IMAGE";
                    requestCaptcha();
                }

                @Override
                public void onError() {
                    getActivity().dismissDialog();
                    getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
                }
            });
        }
        // Passes the last ticket, if there is one, back into the slide check.
        slideVerifier.requestBehavior("SLIDE", captchaTicket);
    }

    public final void requestCaptcha() {
        verificationModel.acquireCaptcha(getActivity(), new AccountApiCallback<CaptchaRes>(getActivity(), CaptchaRes.class) {
            @Override
            public void onRetry() {
                if (!isViewAttached()) return;
                requestCaptcha();
            }

            @Override
            public void onSuccess(CaptchaRes data, String rk) {
                if (!isViewAttached()) return;
                getActivity().dismissDialog();
                // The image captcha's ticket replaces any slide ticket; requestCode pairs it with
                // the answer from getCaptcha.
                captchaTicket = data.getCaptchaTicket();
                view.showCaptchaImage(ImageUtils.decodeBase64Bitmap(data.getCaptchaBase64()));
            }

            @Override
            public void onFailure(BaseData data, String msg) {
                if (!isViewAttached()) return;
                getActivity().dismissDialog();
                // 400407: too many captchas; the limit's end is kept for the next visit.
                if (data.code == 400407) {
                    // Without errorExtend there is no end time, so nothing is stored or counted
                    // down.
                    if (data.errorExtend != null) {
                        PrefsEditor prefsEditor = PrefsManager.edit(getActivity());
                        prefsEditor.begin();
                        // The end time is stored under key_captcha_limit_bind, and the same value
                        // then starts the countdown.
                        prefsEditor.editor.putLong("key_captcha_limit_bind", data.errorExtend.getEndTime());
                        prefsEditor.apply();
                        resumeCaptchaLimit(data.errorExtend.getEndTime());
                    }
                } else {
                    super.onFailure(data, msg);
                }
                // Runs on every failure, whether or not it is the limit error.
                view.resetCaptchaImage();
            }
        });
    }

    /** Asks the server to mail a code to the e-mail typed in. */
    public final void requestCode() {
        AcquireCodeReq req = new AcquireCodeReq();
        req.setCaptchaCode(view.getCaptcha());
        req.setCaptchaTicket(captchaTicket);
        req.setEmail(view.getEmail());
        // Null until a captcha step has set it to BEHAVIOR or IMAGE.
        req.verificationType = type;
        verificationModel.acquireCodeCrypt(getActivity(), req, new AccountApiCallback<AcquireCodeRes>(getActivity(), AcquireCodeRes.class) {
            @Override
            public void onRetry() {
                if (!isViewAttached()) return;
                requestCode();
            }

            @Override
            public void onSuccess(AcquireCodeRes data, String rk) {
                if (!isViewAttached()) return;
                getActivity().dismissDialog();
                view.onCodeSent();
            }

            @Override
            public void onFailure(BaseData error, String msg) {
                if (!isViewAttached()) return;
                getActivity().dismissDialog();
                // The day and month limits only show their dialogs and fetch no new captcha.
                if (error.code == 400408) {
                    view.showDayLimitDialog();
                } else if (error.code == 400409) {
                    view.showMonthLimitDialog();
                } else if (error.code == 400100) {
                    // This branch, 400001 and the general case each fetch a new image captcha
                    // after telling the user.
                    view.showCannotBindDialog();
                    requestCaptcha();
                } else if (error.code == 400001) {
                    view.showCaptchaError();
                    requestCaptcha();
                } else {
                    super.onFailure(error, msg);
                    requestCaptcha();
                }
            }
        });
    }

    /** Binds the e-mail with the code it received. */
    public final void bind() {
        // Every outcome below closes this dialog, including an exception thrown while starting the
        // call. A retry calls bind again, which shows the dialog again.
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        BindReq req = new BindReq();
        req.email = view.getEmail();
        req.setVerificationCode(view.getSmsCode());
        try {
            profileApi.bindPhoneEmail(getActivity(), req, new AccountApiCallback<EncryptRes>(getActivity(), EncryptRes.class) {
                @Override
                public void onRetry() {
                    if (!isViewAttached()) return;
                    bind();
                }

                @Override
                public void onSuccess(EncryptRes data, String rk) {
                    if (!isViewAttached()) return;
                    getActivity().dismissDialog();
                    view.onSuccess();
                }

                @Override
                public void onFailure(BaseData error, String msg) {
                    if (!isViewAttached()) return;
                    getActivity().dismissDialog();
                    // At the bind step, 400100 and 400001 both show the code error, and nothing
                    // new is requested.
                    if (error.code == 400100 || error.code == 400001) {
                        view.showCodeError();
                    } else {
                        super.onFailure(error, msg);
                    }
                }
            });
        } catch (Exception e) {
            // An exception while starting the request is handled like a network failure: the
            // dialog closes and a toast is shown.
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }
}
