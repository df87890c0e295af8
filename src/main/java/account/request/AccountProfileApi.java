/*
 * Sends account profile requests to the account server: reading the profile, updating it, posting
 * a jpg extension and byte count to the generate-avatar-url endpoint, and binding a phone or
 * email. Each method checks isNetworkAvailable first. When it returns true, the request is posted
 * to a URL from JuxinHelper.buildAccountUrl, and the reply reaches the callback rather than a
 * return value. When it returns false, the activity's dialog is dismissed, the network dialog is
 * shown, and the callback gets a BaseData failure with code 1 and the localized net-unavailable
 * message. The three encrypted calls put the TEE store's cipher on the callback before
 * CommReq.generateReq wraps the payload.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import app.security.TeeAccountStore;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BindReq;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;

public final class AccountProfileApi {

    /**
     * Builds a map with sign set to the literal "sign" and enableBase64Img set to "1", encrypts it
     * and posts it to get-profile-crypt. An exception from getCipher or generateReq leaves the
     * method before the network check, so no failure callback is sent in that case.
     */
    public static void getProfile(BaseThemedActivity _aThemedActivity,AccountApiCallback _aApiCallback2) throws Exception {
        // The cipher must be on the callback before generateReq runs, because generateReq reads it
        // back from the callback field; the callback keeps the same instance after the request is
        // sent.
        _aApiCallback2.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        HashMap<String, Object> reqData = new HashMap<>();
        reqData.put("sign", "sign");
        reqData.put("enableBase64Img", "1");

        Object req = CommReq.generateReq(_aThemedActivity, _aApiCallback2.cipher, reqData);
        // The helper singleton is fetched before the check but is used only on the offline branch.
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/sdk/account/get-profile-crypt"), req, _aApiCallback2);
        } else {
            // Offline: the activity's dialog is dismissed first, then the shared network dialog is
            // shown on the same activity.
            if (_aThemedActivity != null){
                _aThemedActivity.dismissDialog();
            }
            if (_aThemedActivity != null){
                networkHelper.showNetworkDialog(_aThemedActivity);
            }
            // The failure is built locally with code 1 and handed to onFailure, so the caller
            // learns of the offline case only through the callback; nothing is thrown.
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback2.onFailure(response);
        }
    }
    /**
     * Sends the caller's map unchanged as the payload, so its keys are whatever profile fields the
     * caller supplies; it is encrypted under the store cipher and posted to update-profile-crypt.
     */
    public static void updateProfile(BaseThemedActivity _aThemedActivity,HashMap<String, Object> _aData,AccountApiCallback _aApiCallback2) throws Exception {
        _aApiCallback2.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        Object req = CommReq.generateReq(_aThemedActivity, _aApiCallback2.cipher,_aData);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/sdk/account/update-profile-crypt"), req, _aApiCallback2);
        } else {
            if (_aThemedActivity != null){
                _aThemedActivity.dismissDialog();
            }
            if (_aThemedActivity != null){
                networkHelper.showNetworkDialog(_aThemedActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback2.onFailure(response);
        }
    }
    /**
     * Unlike the other three, this posts the plain map without a cipher or generateReq, so the
     * callback's cipher field is left untouched and no checked exception is declared.
     */
    public static void generateAvatarUrl(BaseThemedActivity _aThemedActivity,Long _aByteCount, AccountApiCallback _aApiCallback2) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("extension", "jpg");
        // The Long is put as-is, so a null byte count becomes a null entry in the map.
        data.put("byteCount", _aByteCount);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/sdk/account/generate-avatar-url"), data, _aApiCallback2);
        } else {
            if (_aThemedActivity != null){
                _aThemedActivity.dismissDialog();
            }
            if (_aThemedActivity != null){
                networkHelper.showNetworkDialog(_aThemedActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message = _aThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback2.onFailure(response);
        }
    }

    public static void bindPhoneEmail(BaseThemedActivity _aThemedActivity,BindReq _aBindReq,AccountApiCallback _aApiCallback2) throws Exception {
        _aApiCallback2.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // The BindReq object itself is encrypted rather than a map, then posted to
        // bind-phone-email-crypt.
        Object req = CommReq.generateReq(_aThemedActivity, _aApiCallback2.cipher,_aBindReq);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/sdk/account/bind-phone-email-crypt"), req, _aApiCallback2);
        } else {
            if (_aThemedActivity != null){
                _aThemedActivity.dismissDialog();
            }
            if (_aThemedActivity != null){
                networkHelper.showNetworkDialog(_aThemedActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback2.onFailure(response);
        }
    }

}
