/*
 * Sends login requests: password login with a captcha, login by verification code, applying for a
 * third-party token, and third-party login. Each method checks the network first. Online, it posts
 * to an account URL and the callback receives the reply. Offline, it dismisses the activity's
 * dialog, shows the network dialog and calls onFailure with a code 1 BaseData carrying the
 * net-unavailable message. Only the captcha login is encrypted: it sets the configured client id
 * and the TEE store's cipher, then wraps the request with CommReq.generateReq, while the other
 * three post their request objects directly.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import app.config.SeltaLioConfig;
import app.security.TeeAccountStore;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.ApplyTokenReq;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.LoginByCodeReq;
import com.transsion.xuanniao.account.model.data.LoginCaptchaReq;
import com.transsion.xuanniao.account.model.data.ThirdLoginReq;

public final class LoginApi {

    public static void loginWithCaptcha(LoginActivity _aLoginActivity,LoginCaptchaReq _aLoginCaptcha, AccountApiCallback _aCaptchaCallback) throws Exception {
        // The client id is written into the caller's request object before encryption, so the
        // LoginCaptchaReq passed in is changed by this call.
        _aLoginCaptcha.clientId = SeltaLioConfig.Holder.instance.seltaLio;
        // The cipher is put on the callback before generateReq, which reads it from that field.
        _aCaptchaCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        Object req = CommReq.generateReq(_aLoginActivity, _aCaptchaCallback.cipher,_aLoginCaptcha);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aLoginActivity)) {
            HttpClient.post(_aLoginActivity, JuxinHelper.buildAccountUrl("/sdk/login/login-by-password-with-captcha-crypt"), req, _aCaptchaCallback);
        } else {
            if (_aLoginActivity != null){
                _aLoginActivity.dismissDialog();
            }
            if (_aLoginActivity != null){
                networkHelper.showNetworkDialog(_aLoginActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aLoginActivity.getString(R.string.xn_net_unavailable);
            _aCaptchaCallback.onFailure(response);
        }
    }

    /**
     * Posted in plain form to a path without the -crypt suffix and with no cipher on the callback;
     * the client id is still set first, through the setter.
     */
    public static void loginByCode(LoginActivity _aLoginActivity,LoginByCodeReq _aCodeReq,AccountApiCallback _aCodeCallback) throws Exception {
        _aCodeReq.setClientId(SeltaLioConfig.Holder.instance.seltaLio);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aLoginActivity)) {
            HttpClient.post(_aLoginActivity, JuxinHelper.buildAccountUrl("/sdk/login/login-by-verificationcode"), _aCodeReq, _aCodeCallback);
        } else {
            if (_aLoginActivity != null){
                _aLoginActivity.dismissDialog();
            }
            if (_aLoginActivity != null){
                networkHelper.showNetworkDialog(_aLoginActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aLoginActivity.getString(R.string.xn_net_unavailable);
            _aCodeCallback.onFailure(response);
        }
    }

    /**
     * Posts the ApplyTokenReq as-is to the third-accessor apply path; no client id or cipher is
     * set, and no checked exception is declared.
     */
    public static void applyToken(BaseThemedActivity _aThemedActivity,ApplyTokenReq _aRequest,AccountApiCallback _aApiCallback2) {
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/app/third-accessor/apply"), _aRequest, _aApiCallback2);
        } else {
            // The activity is used for both dialogs and for the message string on this offline
            // path.
            _aThemedActivity.dismissDialog();
            networkHelper.showNetworkDialog(_aThemedActivity);
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback2.onFailure(response);
        }
    }
    /**
     * Same plain flow as applyToken but to the third-accessor login path, with the LoginActivity
     * supplying the context for the request and the offline dialog.
     */
    public static void thirdPartyLogin(LoginActivity _aLoginActivity,ThirdLoginReq _aThirdLoginReq, AccountApiCallback _aThirdLoginCallback) {
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aLoginActivity)) {
            HttpClient.post(_aLoginActivity, JuxinHelper.buildAccountUrl("/app/third-accessor/login"), _aThirdLoginReq, _aThirdLoginCallback);
        } else {
            _aLoginActivity.dismissDialog();
            networkHelper.showNetworkDialog(_aLoginActivity);
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aLoginActivity.getString(R.string.xn_net_unavailable);
            _aThirdLoginCallback.onFailure(response);
        }
    }


}
