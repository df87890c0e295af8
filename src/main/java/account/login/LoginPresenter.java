/*
 * Runs the login screen's requests and handles their results for a LoginActivity view: fetching
 * captchas, sending verification codes, and logging in by code, by password with a captcha, or
 * with a third-party token, plus loading the policy text. login() routes the account flows. While
 * the signing key is not yet marked uploaded and a usable network transport exists, it first runs
 * applyKey("login"), whose success records the upload and calls login() again to take the code or
 * password path. Captcha ticket and code, counters, flags and the two countdown timers are fields
 * shared across these calls, and the overridden callbacks check that the view is still attached
 * before touching it. Each successful login whose response carries an account is stored by
 * saveLoginSession, which saves the tokens and a last-login record in preferences.
 */
package account.login;

import app.account.util.AppUtils;
import app.account.util.BehaviorVerifier;
import app.account.util.ImageUtils;
import app.account.util.LocaleAesHelper;
import app.account.util.NetworkDialogHelper;
import app.account.util.PalmBrand;
import app.account.util.SignatureVerifier;
import app.account.util.AppSignatureHelper;
import app.security.TeeAccountStore;
import app.config.SeltaLioConfig;
import app.account.ui.CountdownController;
import account.request.CloudConfigApi;
import account.request.LoginApi;
import account.request.VerificationModel;
import account.net.AccountApiCallback;
import account.net.DeviceIds;
import account.net.HttpClient;
import analytics.Analytics;
import prefs.PrefsEditor;
import prefs.PrefsManager;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.AcquireCodeRes;
import com.transsion.xuanniao.account.model.data.ApplyKeyReq;
import com.transsion.xuanniao.account.model.data.ApplyTokenReq;
import com.transsion.xuanniao.account.model.data.ApplyTokenRes;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.ErrorExtend;
import com.transsion.xuanniao.account.model.data.LoginByCodeReq;
import com.transsion.xuanniao.account.model.data.LoginCaptchaReq;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;
import com.transsion.xuanniao.account.model.data.ThirdLoginReq;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class LoginPresenter extends BasePresenter<AccountView> {
    /**
     * Issues the captcha, verification-code and slide-captcha requests; it must be set before
     * requestCaptcha, sendVerificationCode or showSlideCaptcha run.
     */
    public VerificationModel verifyApi;
    /**
     * Sends the third-party, apply-token, code-login and password-login requests.
     */
    public LoginApi loginApi;
    public CloudConfigApi sessionHelper;
    /**
     * Source list used to resolve countryCode lazily while that field is still empty.
     */
    public CountryData countryData;
    /**
     * Cached dialing code; once non-empty, neither getter recomputes it.
     */
    public String countryCode;
    public String countryName;

    /**
     * Set from each successful captcha response and cleared after a code is sent, so an empty
     * ticket makes sendVerificationCode fetch a captcha first.
     */
    public String captchaTicket;
    public String captchaCode;
    /**
     * Incremented by every requestCaptcha call and reported as the first argument of
     * logLoginStart.
     */
    public int captchaRequestCount;
    /**
     * Base for the elapsed time that is logged with each login result.
     */
    public long loginStartTime;
    /**
     * Grows on every sendVerificationCode call, phone or mail, while emailSendCount grows only
     * when a mail request is actually built; their difference is logged as the second
     * logLoginStart argument.
     */
    public int smsSendCount;
    public int emailSendCount;
    /**
     * Bounds the automatic captcha fetches made by sendVerificationCode; a captcha success resets
     * it to 0.
     */
    public int captchaRetryCount;
    /**
     * When true, login() takes the verification-code path and getLoginType reports "PV" or "EV";
     * it also lets a captcha fetched under the tag "getCode" go on to send the code.
     */
    public boolean pendingFlag;
    public boolean stateFlag;

    /**
     * The two start methods stop both timers before creating one, so the captcha and password
     * limits do not tick side by side.
     */
    public CountdownController captchaLimitTimer;
    public CountdownController pwdLimitTimer;

    /**
     * Built on the first showSlideCaptcha call and reused afterwards.
     */
    public BehaviorVerifier slideCaptcha;
    /**
     * Stays 0 until a slide captcha is shown; showSlideCaptcha turns 0 into 1, and a
     * captcha-required password failure sets 2 before calling it.
     */
    public int slideCaptchaMode;
    /**
     * Sent with code and password requests; the value "BEHAVIOR" makes a captcha-required password
     * failure open the slide captcha instead of an image captcha.
     */
    public String verificationType;
    /**
     * First app signature hash, computed on the first sendVerificationCode that finds this field
     * empty.
     */
    public String googleHashCode;

    public boolean verifyFlag;

    /**
     * Touches the config singleton so that it gets initialised.
     */
    public static void preload() {
        // The local is never read; reading the Holder's static field is enough for class
        // initialisation to create the instance.
        SeltaLioConfig config = SeltaLioConfig.Holder.instance;
    }

    /**
     * Uploads the signing public key and its hash from TeeAccountStore together with the device
     * id. The where tag comes back to onSuccess, and only the tag "login" resumes login() once the
     * upload is recorded.
     */
    public final void applyKey(final String where) {
        if (!isViewAttached()) return;
        ApplyKeyReq model = new ApplyKeyReq();
        model.publicKey1061 = TeeAccountStore.SingletonHolder.instance.getSignatureKey(getLoginActivity());
        model.keyId = TeeAccountStore.SingletonHolder.instance.getSignatureKeyHash(getLoginActivity());
        final LoginActivity activity = getLoginActivity();
        AccountApiCallback callback = new AccountApiCallback<BaseData>(getLoginActivity(), BaseData.class, where) {

            @Override
            public final void onSuccess(BaseData data, String tag) {
                if (!isViewAttached()) return;
                //保存上傳KEY的資訊
                TeeAccountStore.SingletonHolder.instance.markKeyUploaded(getLoginActivity());
                if ("login".equals(tag)) {
                    login();
                }
            }

            @Override
            public final void onRetry() {
                //do nothing
            }
        };
        // Filled in after the callback is built but before the post, so the request still carries
        // it.
        model.deviceId = DeviceIds.getDeviceId(activity);

        boolean networkAvailable = NetworkDialogHelper.isNetworkAvailable(activity);

        // Offline, nothing is sent: the dialog is closed, the network dialog shown, and a failure
        // with code 1 and the unavailable message is fed to the callback so its normal failure
        // handling runs.
        if(networkAvailable) {
            HttpClient.post(activity, JuxinHelper.buildAccountUrl("/sdk/config/apply-key"), model, callback);
        } else {
            activity.dismissDialog();
            NetworkDialogHelper.Holder.instance.showNetworkDialog(activity);
            BaseData errorData = new BaseData();
            errorData.code = 1;
            errorData.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(errorData);
        }
    }

    public final LoginActivity getLoginActivity() {
        return (LoginActivity) view.getActivityContext();
    }

    public final String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            if (countryData != null && countryData.countries != null) {
                countryCode = CountryData.getCountryCode(view.getActivityContext(), countryData.countries);
                countryName = PrefsManager.edit(getLoginActivity()).prefs.getString("country_name", "");
            }
        }
        return countryCode;
    }

    /**
     * Logs in with a token from an external provider. type picks the analytics label: 1, 7 and 8
     * get their own labels and any other value keeps the default. The same type is later stored as
     * "lt" by saveLoginSession.
     */
    public final void loginThirdParty(final int type, final String token) {
        if (!isViewAttached()) return;
        final LoginActivity activity = getLoginActivity();
        getLoginActivity().showMessageDialog(activity.getString(R.string.xn_loading_verify_account));
        ThirdLoginReq model = new ThirdLoginReq();
        model.setToken(token);

        String loginType = "Google";
        switch (type) {
            case 1:
            loginType = "FB";
            break;
            case 7:
            loginType = "LN";
            break;
            case 8:
            loginType = "VK";
            break;
        }
        Analytics.getInstance(getLoginActivity())
                .logLoginStart(captchaRequestCount, smsSendCount - emailSendCount, emailSendCount, loginType);
        // Copied into a final local so the anonymous callback can read the chosen label.
        final String type_ = loginType;
        try {
            AccountApiCallback callback = new AccountApiCallback<LoginRes>(getLoginActivity(), LoginRes.class) {
                @Override
                public final void onSuccess(LoginRes data, String tag) {
                    if (!isViewAttached()) return;

                    Analytics.getInstance(getLoginActivity())
                            .logLoginResult(type_, System.currentTimeMillis() - loginStartTime, 1, "");
                    getLoginActivity().dismissDialog();

                    // A response without an account is reported with the network-unavailable toast
                    // instead of a login.
                    if (data != null && data.account != null) {
                        // Third-party sessions are saved with an empty account and password type
                        // 0.
                        saveLoginSession(LoginPresenter.this, data, type, "", 0);
                        view.showAccount(data.account);
                        String eventType = data.token.eventType;
                        view.showLogin(data);
                    } else {
                        getLoginActivity().showToast(activity.getString(R.string.xn_net_unavailable));
                    }

                }

                @Override
                public final void onFailure(BaseData baseData, String tag) {
                    if (!isViewAttached()) return;
                    super.onFailure(baseData, tag);

                    Analytics.getInstance(getLoginActivity())
                            .logLoginResult(type_, System.currentTimeMillis() - loginStartTime,0, String.valueOf(baseData.code));
                }

                @Override
                public final void onRetry() {
                    if (!isViewAttached()) return;
                    // A retry reissues the request with the original type and token.
                    loginThirdParty(type, token);
                }
            };
            loginApi.thirdPartyLogin(getLoginActivity(), model, callback);
        } catch (Exception e) {
            // Any exception while building or sending the request closes the dialog and shows the
            // network toast, unless the view has detached meanwhile.
            Log.d("com.palm.id.log",Log.getStackTraceString(e));
            if (!isViewAttached()) return;
            getLoginActivity().dismissDialog();
            getLoginActivity().showToast(getLoginActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Requests a token tied to the host app by sending its package name, signature MD5, device id
     * and the current time. The returned token is passed to view.showError together with the
     * caller's type.
     */
    public final void fetchApplyToken(final int type) {
        if (!isViewAttached()) return;

        final LoginActivity activity = getLoginActivity();
        getLoginActivity().showMessageDialog(activity.getString(R.string.xn_loading_verify_account));

        ApplyTokenReq applyTokenModel = new ApplyTokenReq();
        applyTokenModel.setPkgName(activity.getPackageName());
        applyTokenModel.setSign(AppUtils.getSignatureMd5(activity));
        applyTokenModel.setDeviceId(DeviceIds.getDeviceId(activity));
        applyTokenModel.setApplyTime(System.currentTimeMillis());

        try {
            AccountApiCallback callback = new AccountApiCallback<ApplyTokenRes>(activity, ApplyTokenRes.class) {

                        @Override
                        public final void onSuccess(ApplyTokenRes data, String tag) {
                            if (!isViewAttached()) return;
                            getLoginActivity().dismissDialog();

                            if (data != null) {
                                view.showError(type, data.getToken());
                            } else {
                                getLoginActivity().showToast(activity.getString(R.string.xn_net_unavailable));
                            }
                        }

                        @Override
                        public final void onFailure(BaseData baseData, String tag) {
                            if (!isViewAttached()) return;
                            super.onFailure(baseData, tag);
                        }

                        @Override
                        public final void onRetry() {
                            if (!isViewAttached()) return;
                            fetchApplyToken( type);
                        }
                    };

            loginApi.applyToken(activity, applyTokenModel, callback);
        } catch (Exception e) {
            Log.d("com.palm.id.log",Log.getStackTraceString(e));
            if (!isViewAttached()) return;
            getLoginActivity().dismissDialog();
            getLoginActivity().showToast(getLoginActivity().getString(R.string.xn_net_unavailable));
        }
    }



    /**
     * time is an absolute end time in epoch milliseconds, and the countdown length is its distance
     * from now. For an end time 90000 ms ahead, ticks drive setTimer for 90 seconds and then
     * setTimer(0, false) runs. An end time already past starts nothing and leaves any running
     * timer as it is.
     */
    public final void startCaptchaLimitCountdown(long time) {
        long offset = time - System.currentTimeMillis();
        if (offset > 0) {
            if(pwdLimitTimer != null) {
                pwdLimitTimer.stop();
            }
            if(captchaLimitTimer != null) {
                captchaLimitTimer.stop();
            }
            captchaLimitTimer = new CountdownController(new CountdownController.TimerListener() {
                @Override
                public final void onTick(long millisUntilFinished) {
                    if (!isViewAttached()) return;
                    view.setTimer(millisUntilFinished, true);
                }

                @Override
                public final void onFinish() {
                    if (!isViewAttached()) return;
                    view.setTimer(0, false);
                }
            });
            captchaLimitTimer.durationMillis = offset;
            captchaLimitTimer.start();
        }
    }

    /**
     * Same arithmetic as startCaptchaLimitCountdown, but drives view.setCountdown; it serves the
     * password-attempt limit saved under key_login_pwd_limit.
     */
    public final void startPwdLimitCountdown(long time) {
        long offset = time - System.currentTimeMillis();
        if (offset > 0) {
            if(pwdLimitTimer != null) {
                pwdLimitTimer.stop();
            }
            if(captchaLimitTimer != null) {
                captchaLimitTimer.stop();
            }

            pwdLimitTimer = new CountdownController(new CountdownController.TimerListener() {
                @Override
                public final void onTick(long millisUntilFinished) {
                    if (!isViewAttached()) return;
                    view.setCountdown(millisUntilFinished, true);
                }

                @Override
                public final void onFinish() {
                    if (!isViewAttached()) return;
                    view.setCountdown(0, false);
                }
            });
            pwdLimitTimer.durationMillis = offset;
            pwdLimitTimer.start();
        }
    }

    /**
     * Fetches a new image captcha; where comes back as the callback tag. The tag "getCode" marks a
     * fetch started by sendVerificationCode, which on success goes on to send the code when
     * pendingFlag is set and a captcha code arrived.
     */
    public final void requestCaptcha(final String where) {
        if (!isViewAttached()) return;
        captchaRequestCount += 1;
        final LoginActivity context =  getLoginActivity();
        AccountApiCallback<CaptchaRes> callback = new AccountApiCallback<CaptchaRes>(getLoginActivity(), CaptchaRes.class, where) {
            @Override
            public final void onSuccess(CaptchaRes data, String tag) {
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                if (data != null) {
                    captchaTicket = data.getCaptchaTicket();
                    captchaCode = data.getCaptchaCode();
                    // This closes the loop sendVerificationCode, then requestCaptcha("getCode"),
                    // then sendVerificationCode again, now with a ticket so the request gets
                    // built.
                    if ("getCode".equals(tag) && pendingFlag && !TextUtils.isEmpty(captchaCode)) {
                        sendVerificationCode();
                    }
                    view.showAvatar(data.getCaptchaCode(), ImageUtils.decodeBase64Bitmap(data.getCaptchaBase64()));
                    // A successful fetch restores the full allowance of automatic fetches in
                    // sendVerificationCode.
                    captchaRetryCount = 0;
                }
            }

            @Override
            public final void onFailure(BaseData baseData, String tag) {
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                // 400407 carries the end of a captcha limit: the code is cleared, the end time is
                // saved under key_captcha_limit_login and a countdown starts. Other codes go to
                // the base failure handling.
                if (baseData.code == 400407) {
                    captchaCode = null;
                    if (baseData.errorExtend != null) {
                        PrefsEditor sp = PrefsManager.edit(getLoginActivity());
                        long endTime = baseData.errorExtend.getEndTime();
                        sp.begin();
                        sp.editor.putLong("key_captcha_limit_login", endTime);
                        sp.apply();
                        startCaptchaLimitCountdown(baseData.errorExtend.getEndTime());
                    }
                } else {
                    super.onFailure(baseData, tag);
                }
                // Runs after every failure, the limit case included.
                view.resetView();
            }

            @Override
            public final void onRetry() {
                if (!isViewAttached()) return;
                requestCaptcha(where);
            }
        };
        verifyApi.acquireCaptcha(context, callback);
    }

    /**
     * Sends a verification code by SMS or mail. A view retry count of 3 selects phone, and any
     * other value selects mail. Without a captcha ticket it fetches a captcha instead and relies
     * on requestCaptcha's success to call back here.
     */
    public final void sendVerificationCode() {
        if (!isViewAttached()) return;
        boolean phone = view.getRetryCount() == 3;
        smsSendCount += 1;
        Analytics analytics = Analytics.getInstance(getLoginActivity());
        Bundle clickBundle = new Bundle();
        clickBundle.putString("login_type", phone ? "Phone" : "Mail");
        clickBundle.putInt("sms_cnt", smsSendCount);
        analytics.logEvent(clickBundle, "get_sms_cl");

        boolean isNetworkAvailable = NetworkDialogHelper.isNetworkAvailable(getLoginActivity());
        if(!isNetworkAvailable) {
            NetworkDialogHelper.Holder.instance.showNetworkDialog(getLoginActivity());
            return;
        }

        getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading));
        if (TextUtils.isEmpty(captchaTicket)) {
            // Allows four automatic captcha fetches in a row: the counter goes from 0 to 1 up to 3
            // to 4, and at 4 only the loading dialog is dismissed until a captcha success resets
            // it.
            if (captchaRetryCount <= 3) {
                captchaRetryCount += 1;
                requestCaptcha("getCode");
            } else {
                getLoginActivity().dismissDialog();
            }
            return;
        }
        AcquireCodeReq requestModel = new AcquireCodeReq();
        // When the view reports agreement, its token goes out as a version-2 captcha; otherwise
        // the image captcha code that came with the ticket is used.
        if (view.isAgreed()) {
            requestModel.setCaptchaCode(view.getToken());
            requestModel.setCaptchaV2("1");
        } else {
            requestModel.setCaptchaCode(captchaCode);
        }
        requestModel.setCaptchaTicket(captchaTicket);
        if (phone) {
            // Phone numbers are prefixed with the dialing code and a dash, so code "234" and
            // number "8012345678" give "234-8012345678".
            requestModel.setPhone(getCountryCode() + "-" + view.getPhone());
        } else {
            requestModel.setEmail(view.getPhone());
            emailSendCount += 1;
        }

        // Only the first hash is kept. If none is returned, the field stays empty and is computed
        // again on the next send.
        if (TextUtils.isEmpty(googleHashCode)) {
            AppSignatureHelper helper = new AppSignatureHelper(getLoginActivity());
            ArrayList<String> result = helper.getSignatureHashes();
            if (result.size() > 0) {
                googleHashCode = result.get(0);
            }
        }
        requestModel.setGoogleHashCode(googleHashCode);
        requestModel.setGoogleHashCode(googleHashCode);
        requestModel.verificationType = verificationType;

        final LoginActivity loginActivity = getLoginActivity();
        AccountApiCallback<AcquireCodeRes> callback = new AccountApiCallback<AcquireCodeRes>(getLoginActivity(), AcquireCodeRes.class) {
            @Override
            public final void onSuccess(AcquireCodeRes data, String tag) {
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                // Clearing the ticket makes the next send fetch a fresh captcha first.
                captchaTicket = null;
                boolean phone = view.getRetryCount() == 3;
                Analytics analytics = Analytics.getInstance(getLoginActivity());
                Bundle sentBundle = new Bundle();
                sentBundle.putString("login_type", phone ? "Phone" : "Mail");
                analytics.logEvent(sentBundle, "sms_sent_show");
                Analytics.getInstance(getLoginActivity()).logSmsSend(1, smsSendCount, "", phone ? "Phone" : "Mail");

                view.showCodeSent();
            }

            @Override
            public final void onFailure(BaseData baseData, String tag) {
                if (!isViewAttached()) return;
                boolean phone = view.getRetryCount() == 3;
                Analytics.getInstance(getLoginActivity()).logSmsSend(0, smsSendCount, String.valueOf(baseData.code), phone ? "Phone" : "Mail");

                getLoginActivity().dismissDialog();
                // A new captcha is requested on every failure, with a null tag so that it does not
                // trigger another send.
                requestCaptcha(null);
                // 400408 and 400409 are logged as the same exceed event but lead to different view
                // reactions, and 400100 is logged as a wrong picture check.
                if (baseData.code == 400408) {
                    Analytics.getInstance(getLoginActivity()).logEvent("login_type", phone ? "Phone" : "Mail", "sms_exceed_show");
                    view.clearInput();
                } else if (baseData.code == 400409) {
                    Analytics.getInstance(getLoginActivity()).logEvent("login_type", phone ? "Phone" : "Mail", "sms_exceed_show");
                    view.showRetry();
                } else if (baseData.code == 400100) {
                    Analytics.getInstance(getLoginActivity()).logEvent(null,"pic_verify_wrong_show");
                    view.showBack();
                } else {
                    super.onFailure(baseData, tag);
                }
            }

            @Override
            public final void onRetry() {
                if (!isViewAttached()) return;
                sendVerificationCode();
            }
        };
        verifyApi.acquireCodeCrypt(loginActivity, requestModel, callback);
    }

    /**
     * Loads the policy text for the current locale and host app; where is echoed to showPolicy as
     * the tag.
     */
    public final void fetchPolicy(final String where) {
        if (!isViewAttached()) return;
        getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading));
        final LoginActivity activity = getLoginActivity();
        String type = LocaleAesHelper.getLocaleString(getLoginActivity());
        // The policy type is "seltaLio" only for that package name and "sdk" for every other host
        // app.
        String api = TextUtils.equals(getLoginActivity().getPackageName(), "tech.palm.id") ? "seltaLio" : "sdk";
        AccountApiCallback<PolicyRes> callback = new AccountApiCallback<PolicyRes>(getLoginActivity(), PolicyRes.class, where) {
            @Override
            public final void onSuccess(PolicyRes data, String tag) {
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                view.showPolicy(data, tag);
            }

            @Override
            public final void onRetry() {
                if (!isViewAttached()) return;
                fetchPolicy(where);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("type", api);
        // Plus signs in the locale string become dashes, so "en+US" is sent as "en-US".
        params.put("language", type.replaceAll("\\+", "-"));
        params.put("brand", PalmBrand.getDomainPrefix());

        boolean networkAvailable = NetworkDialogHelper.isNetworkAvailable(activity);
        // Offline, a code 1 failure is built and handed to the callback, as in applyKey.
        if(networkAvailable){
            HttpClient.get(activity, JuxinHelper.buildAccountUrl("/app/policy/get"), params, callback);
        }else {
            if(activity != null){activity.dismissDialog();}
            if(activity != null){
                NetworkDialogHelper.Holder.instance.showNetworkDialog(activity);
            }
            BaseData errorData = new BaseData();
            errorData.code = 1;
            errorData.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(errorData);
        }
    }

    /**
     * Opens the slide captcha for the current ticket; the verifier and its LoginSlideListener are
     * built once and then reused.
     */
    public final void showSlideCaptcha(String where) {
        if (slideCaptcha == null) {
            slideCaptcha = new BehaviorVerifier(getLoginActivity(), verifyApi, new LoginSlideListener(this));
        }
        // Mode 2, set by the password failure path before calling here, is kept; only an unset
        // mode becomes 1.
        if (slideCaptchaMode == 0) {
            slideCaptchaMode = 1;
        }
        slideCaptcha.requestBehavior("SLIDE", captchaTicket);
    }

    /**
     * Resolves the code the same lazy way as getCountryCode but does not load countryName. A
     * non-empty code gets a leading plus, so "234" becomes "+234", while an empty or null code is
     * returned unchanged.
     */
    public final String getCountryCodeWithPlus() {
        if (TextUtils.isEmpty(countryCode)) {
            if (countryData != null && countryData.countries != null) {
                countryCode = CountryData.getCountryCode(view.getActivityContext(), countryData.countries);
            }
        }
        if (!TextUtils.isEmpty(countryCode)) {
            return "+" + countryCode;
        }
        return countryCode;
    }

    /**
     * Looks only at the captcha-limit timer; the password-limit timer is not considered.
     */
    public final boolean hasStartCountDown() {
        if (captchaLimitTimer == null) {
            return false;
        } else {
            return captchaLimitTimer.running;
        }
    }

    /**
     * Builds the analytics login label from pendingFlag and the view's retry count. Code login
     * gives "PV" for a count of 3 and "EV" otherwise; password login gives "PP" for 3, "EP" for 2
     * and "IP" for any other count.
     */
    public final String getLoginType() {
        boolean byCode = pendingFlag;
        boolean phone = view.getRetryCount() == 3;
        boolean email = view.getRetryCount() == 2;
        return byCode ? (phone ? "PV" : "EV")
                : (phone ? "PP" : (email ? "EP" : "IP"));
    }

    /**
     * Attempts the key upload first only when TeeAccountStore has not marked the key uploaded and
     * the active network has a Wi-Fi, cellular, VPN or Ethernet transport. applyKey's success
     * calls login() again, and because the key is now marked, the second pass goes straight to a
     * login path.
     */
    public final void login() {

        if (!isViewAttached()) return;

        boolean isKeyUploaded = TeeAccountStore.SingletonHolder.instance.isKeyUploaded(getLoginActivity());
        boolean isNetworkAvailable = false;
        Context context = getLoginActivity();
        if (!isKeyUploaded && context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager != null){
                try {
                    Network network = connectivityManager.getActiveNetwork();
                    if((network != null)){
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if((networkCapabilities != null) && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            isNetworkAvailable = true;
                        }
                    }
                } catch (Exception e){e.printStackTrace();}
            }
        }

        // When the key is already marked, or no transport was found, login proceeds directly. The
        // password branch checks the network again here, and the code path does its own check.
        if (isNetworkAvailable) {
            applyKey("login");
        } else {
            if (pendingFlag) {
                loginByVerificationCode();
            } else {

                if(!isViewAttached()) return;
                boolean isNetworkAvailable2 = NetworkDialogHelper.isNetworkAvailable(getLoginActivity());
                if(!isNetworkAvailable2) {
                    NetworkDialogHelper.Holder.instance.showNetworkDialog(getLoginActivity());
                    return;
                }

                // The password path logs the start and shows the dialog here, whereas the code
                // path does both inside loginByVerificationCode.
                Analytics.getInstance(getLoginActivity()).logLoginStart(captchaRequestCount, smsSendCount - emailSendCount, emailSendCount, getLoginType());
                getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading_verify_account));
                loginByPasswordWithCaptcha();
            }
        }
    }
    /**
     * Logs in with a code sent earlier by sendVerificationCode. The account is a dash-joined phone
     * number for retry count 3 and the raw input, sent as an email, otherwise.
     */
    public final void loginByVerificationCode() {
        if (!isViewAttached()) return;

        boolean isNetworkAvailable = NetworkDialogHelper.isNetworkAvailable(getLoginActivity());
        if(!isNetworkAvailable) {
            NetworkDialogHelper.Holder.instance.showNetworkDialog(getLoginActivity());
            Analytics.getInstance(getLoginActivity()).logEvent(null, "network_invalid_show");
            return;
        }
        Analytics.getInstance(getLoginActivity()).logLoginStart(captchaRequestCount, smsSendCount - emailSendCount, emailSendCount, getLoginType());
        getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading_verify_account));

        final LoginByCodeReq req = new LoginByCodeReq();
        req.setExtraInfo(1);

        String username;
        if (view.getRetryCount() == 3) {
            username = getCountryCode() + "-" + view.getPhone();
            req.setPhone(username);
        } else {
            username = view.getPhone();
            req.setEmail(username);
        }
        req.setVerificationCode(view.getCountryCode());
        try {
            Log.d("com.palm.id.log", "loginByVerificationCode");
            final String account = username;
            loginApi.loginByCode(getLoginActivity(), req,  new AccountApiCallback<LoginRes>(getLoginActivity(), LoginRes.class) {
                @Override
                public final void onSuccess(LoginRes data, String tag) {
                    if (!isViewAttached()) return;
                    getLoginActivity().dismissDialog();
                    Analytics.getInstance(getLoginActivity())
                            .logLoginResult(getLoginType(), System.currentTimeMillis() - loginStartTime, 1, "");
                    if (data != null && data.account != null) {
                        // Code logins are saved with type 0 and password type 0, keeping the
                        // account string for the last-login record.
                        saveLoginSession(LoginPresenter.this, data, 0, account, 0);
                        view.showAccount(data.account);
                        String eventType = data.token.eventType;
                        view.showLogin(data);
                    } else {
                        getLoginActivity().showToast(getLoginActivity().getString(R.string.xn_net_unavailable));
                    }

                }

                @Override
                public final void onFailure(BaseData baseData, String tag) {

                    if (!isViewAttached()) return;
                    Analytics.getInstance(getLoginActivity()).logLoginResult(getLoginType(), System.currentTimeMillis() - loginStartTime,  0, String.valueOf(baseData.code));
                    getLoginActivity().dismissDialog();

                    // 400100 and 400410 both call showImageUploaded, and 400410 also calls
                    // showLoading; other codes use the base handling.
                    if (baseData.code == 400100) {
                        view.showImageUploaded();
                    } else if (baseData.code == 400410) {
                        view.showImageUploaded();
                        view.showLoading();
                    } else {
                        super.onFailure(baseData, tag);
                    }
                }

                @Override
                public final void onRetry() {
                    if (!isViewAttached()) return;
                    loginByVerificationCode();
                }
            });
        } catch (Exception e) {
            Log.d("com.palm.id.log",Log.getStackTraceString(e));
            // On an exception the dialog is dismissed without a toast.
            getLoginActivity().dismissDialog();
        }
    }

    /**
     * Sends a password login with the captcha data gathered so far. It runs no view or network
     * check itself: login() does both before calling it, and onRetry checks attachment.
     */
    public final void loginByPasswordWithCaptcha() {
        try {
            String username;
            LoginCaptchaReq model = new LoginCaptchaReq();
            // With an agreed view, the token goes as a version-2 image captcha with the ticket.
            // Otherwise the ticket and verificationType are added only when a ticket exists, so an
            // attempt can go out without captcha data.
            if (view.isAgreed()) {
                model.captchaCode = view.getToken();
                model.captchaV2 = "1";
                model.captchaTicket = captchaTicket;
                model.verificationType = "IMAGE";
            } else {
                if (!TextUtils.isEmpty(captchaTicket)) {
                    model.captchaTicket = captchaTicket;
                    model.verificationType = verificationType;
                }
            }
            model.extraInfo = 1;
            // Retry count 3 sends a dash-joined phone number, 2 sends an email, and any other
            // count sends a plain username.
            if (view.getRetryCount() == 3) {
                username = getCountryCode() + "-" + view.getPhone();
                model.phone = username;
            } else if (view.getRetryCount() == 2) {
                username = view.getPhone();
                model.email = username;
            } else {
                username = view.getPhone();
                model.username = username;
            }
            // The password text from the view is RSA-encrypted with the embedded public key before
            // it enters the request.
            model.password = SignatureVerifier.rsaEncrypt(view.getEmail(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB");
            Log.d("com.palm.id.log", "loginByPwdWithCaptcha");
            final String account = username;
            loginApi.loginWithCaptcha(getLoginActivity(), model,  new AccountApiCallback<LoginRes>(getLoginActivity(), LoginRes.class) {
                @Override
                public final void onSuccess(LoginRes data, String tag) {
                    if (!isViewAttached()) return;
                    Analytics.getInstance(getLoginActivity())
                            .logLoginResult(getLoginType(), System.currentTimeMillis() - loginStartTime, 1, "");
                    getLoginActivity().dismissDialog();
                    if (data != null && data.account != null) {
                        // Password logins are saved with type 0 and password type 1.
                        saveLoginSession(LoginPresenter.this, data, 0, account, 1);
                        view.showAccount(data.account);
                        String eventType = data.token.eventType;
                        view.showLogin(data);
                    } else {
                        getLoginActivity().showToast(getLoginActivity().getString(R.string.xn_net_unavailable));
                    }
                }

                @Override
                public final void onFailure(BaseData baseData, String tag) {
                    if (!isViewAttached()) return;
                    Analytics.getInstance(getLoginActivity()).logLoginResult(getLoginType(), System.currentTimeMillis() - loginStartTime, 0, String.valueOf(baseData.code));
                    getLoginActivity().dismissDialog();

                    ErrorExtend errorExtend = baseData.errorExtend;
                    // When the server asks for a captcha and verificationType is "BEHAVIOR", the
                    // slide captcha opens and the method returns, skipping the code checks below.
                    // Otherwise an image captcha is fetched and the code checks still run.
                    if (errorExtend != null && errorExtend.needCaptcha) {
                        if ("BEHAVIOR".equals(verificationType)) {
                            slideCaptchaMode = 2;
                            getLoginActivity().dismissDialog();
                            showSlideCaptcha("SLIDE");
                            return;
                        } else {
                            view.showImageUploaded();
                            requestCaptcha(null);
                        }
                    }
                    if (baseData.code == 400100) {
                        view.showCodeSent();
                    } else if (baseData.code == 400000
                            || baseData.code == 400003) {
                        view.showAccountPwdError();
                    } else if (baseData.code == 400411) {
                        if (baseData.errorExtend != null) {
                            PrefsEditor sp = PrefsManager.edit(getLoginActivity());
                            long endTime = baseData.errorExtend.getEndTime();
                            sp.begin();
                            sp.editor.putLong("key_login_pwd_limit", endTime);
                            sp.apply();
                            startPwdLimitCountdown(baseData.errorExtend.getEndTime());
                        }
                    } else if (baseData.code == 400002) {
                        if (baseData.errorExtend != null) {
                            view.setDelay(baseData.errorExtend.getEndTime());
                        }
                    } else {
                        super.onFailure(baseData, tag);
                    }
                }

                @Override
                public final void onRetry() {
                    if (!isViewAttached()) return;
                    loginByPasswordWithCaptcha();
                }
            });
        } catch (Exception e) {
            Log.d("com.palm.id.log",Log.getStackTraceString(e));
            if(!isViewAttached()) return;
            getLoginActivity().dismissDialog();
            getLoginActivity().showToast(getLoginActivity().getString(R.string.xn_net_unavailable));
        }
    }
    /**
     * Saves the tokens in TeeAccountStore and writes the session preferences, with apply() called
     * once at the end. For type >= 0 the last-login record is JSON with lt, ac and ct: type 0,
     * account "234-8012345678" and pwdType 1 give {"lt":0,"ac":"234-8012345678","ct":1}. A
     * negative type stores an empty record.
     */
    public static void saveLoginSession(LoginPresenter presenter, LoginRes data, int type, String account, int pwdType) {
        TeeAccountStore.SingletonHolder.instance.saveToken(presenter.getLoginActivity(), data.token.accessToken, data.token.refreshToken);
        PrefsEditor sp = PrefsManager.edit(presenter.getLoginActivity());

        String request = "";
        if (type >= 0) {
            try {
                JSONObject object = new JSONObject();
                object.put("lt", type);
                object.put("ac", account);
                object.put("ct", pwdType);
                request = object.toString();
            } catch (Exception ignored) {
            }
            sp.begin();
            sp.editor.putString("last_login_req", request);
        } else {
            sp.begin();
            sp.editor.putString("last_login_req", "");
        }

        sp.begin();
        sp.editor.putBoolean("is_logged_in", true);
        // key_refresh_time receives the moment of login in epoch milliseconds.
        long refreshTime = System.currentTimeMillis();
        sp.begin();
        sp.editor.putLong("key_refresh_time", refreshTime);

        // Only type-0 logins with retry count 3, the phone case, save the dialing code and the
        // cached country name.
        if (type == 0 && presenter.view.getRetryCount() == 3) {
            String code = presenter.getCountryCode();
            sp.begin();
            sp.editor.putString("country_code", code);
            String name = presenter.countryName;
            sp.begin();
            sp.editor.putString("country_name", name);
        }
        sp.apply();
    }
}
