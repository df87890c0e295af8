/*
 * Sends password requests: resetting a password, verifying the current one and setting a new one.
 * Each builds an encrypted request from the TEE store's cipher with CommReq.generateReq and posts
 * it to a -crypt password endpoint when the network is available. Otherwise it dismisses the
 * activity's dialog, shows the network dialog, and calls onFailure with a code 1 BaseData holding
 * the net-unavailable message. The cipher is also placed on the callback, so the callback holds
 * the instance that encrypted its request.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import app.config.SeltaLioConfig;
import app.security.AesCipher;
import app.security.TeeAccountStore;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.pwd.ResetPwdCallback;
import account.pwd.SetPwdCallback;
import account.ui.BaseThemedActivity;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.ResetPwdReq;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

import java.util.HashMap;

public final  class PasswordApi {

    public static void resetPassword(SetPwdActivity _aActivity,ResetPwdReq _aResetPwdReq, ResetPwdCallback _aResetPwdCallback) throws Exception {
        // Sets the configured client id on the caller's ResetPwdReq before encrypting it, so the
        // object passed in is changed.
        _aResetPwdReq.clientId = SeltaLioConfig.Holder.instance.seltaLio;
        _aResetPwdCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // generateReq runs after the cipher is on the callback, because it reads the cipher from
        // that field.
        Object req = CommReq.generateReq(_aActivity, _aResetPwdCallback.cipher,_aResetPwdReq);

        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aActivity)) {
            HttpClient.post(_aActivity, JuxinHelper.buildAccountUrl("/sdk/password/reset-crypt"), req, _aResetPwdCallback);
        } else {
            if (_aActivity != null){
                _aActivity.dismissDialog();
            }
            if (_aActivity != null){
                networkHelper.showNetworkDialog(_aActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message = _aActivity.getString(R.string.xn_net_unavailable);
            _aResetPwdCallback.onFailure(response);
        }
    }
    public static void verifyPassword(BaseThemedActivity _aBaseThemedActivity,String _aPwd, AccountApiCallback _aApiCallback2) throws Exception {
        HashMap<String, Object> reqData = new HashMap<>();
        reqData.put("password", _aPwd);
        // One millisecond timestamp serves twice, as verifyId in the body and as the cipher's
        // name; for example, "123456" would appear in both places.
        String timestamp = String.valueOf(System.currentTimeMillis());
        reqData.put("verifyId", timestamp);
        AesCipher cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // The name is set before the cipher reaches the callback and generateReq, so both see the
        // timestamp.
        cipher.name = timestamp;
        _aApiCallback2.cipher = cipher;
        // Here the cipher comes from the local variable; it is the same object now held by the
        // callback.
        Object req = CommReq.generateReq(_aBaseThemedActivity, cipher,reqData);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aBaseThemedActivity)) {
            HttpClient.post(_aBaseThemedActivity, JuxinHelper.buildAccountUrl("/sdk/password/verify-crypt"), req, _aApiCallback2);
        } else {
            if (_aBaseThemedActivity != null){
               _aBaseThemedActivity.dismissDialog();
            }
            if (_aBaseThemedActivity != null){
                networkHelper.showNetworkDialog(_aBaseThemedActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aBaseThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback2.onFailure(response);
        }

    }
    /**
     * Sends only the new password in a map, with no client id or verify id, to new-crypt; the
     * SetPwdCallback carries the cipher.
     */
    public static void setNewPassword(SetPwdActivity _aSetPwdActivity,String _aPwd, SetPwdCallback _aSetPwdCallback) throws Exception {
        HashMap<String, Object> reqData = new HashMap<>();
        reqData.put("password", _aPwd);
        _aSetPwdCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        Object req = CommReq.generateReq(_aSetPwdActivity, _aSetPwdCallback.cipher, reqData);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aSetPwdActivity)) {
            HttpClient.post(_aSetPwdActivity, JuxinHelper.buildAccountUrl("/sdk/password/new-crypt"), req, _aSetPwdCallback);
        } else {
            if (_aSetPwdActivity != null){
               _aSetPwdActivity.dismissDialog();
            }
            if (_aSetPwdActivity != null){
                networkHelper.showNetworkDialog(_aSetPwdActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aSetPwdActivity.getString(R.string.xn_net_unavailable);
            _aSetPwdCallback.onFailure(response);
        }
    }
}
