/*
 * Builds verification requests, stamps each with the scene code and configured client id, and
 * posts them through HttpClient to account URLs built by JuxinHelper. The two crypt methods take
 * an AesCipher from TeeAccountStore, pass it to CommReq.generateReq and also store it on the
 * callback, so the callback holds the cipher instance used for that request. The captcha and
 * behavior methods post their data unencrypted. Every method checks the network first. When
 * offline, it closes the activity's dialog, shows the network dialog and reports a BaseData
 * failure with code 1 and the xn_net_unavailable string instead of posting.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import app.account.util.VerifySubmitCallback;
import app.config.SeltaLioConfig;
import app.security.AesCipher;
import app.security.TeeAccountStore;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;

import android.app.Activity;
import android.util.Log;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.BehaviorReq;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.VerifyCodeReq;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends verification-code and captcha requests. Every request carries the sceneCode given at
 * construction and the configured seltaLio as client id.
 */
public final class VerificationModel {
    /**
     * Set once in the constructor and written into every request. No null check is made.
     */
    public final String sceneCode;

    public VerificationModel(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * 验证码校验（加密）
     */
    public final void verifyCode(BaseThemedActivity baseThemedActivity, VerifyCodeReq data, AccountApiCallback callback) throws Exception {
        // Overwrites any scene code and client id the caller already put on data.
        data.setSceneCode(sceneCode);
        data.setClientId(SeltaLioConfig.Holder.instance.seltaLio);
        // The verify id is the current time in milliseconds as a decimal string, so 1234 becomes
        // "1234". Two calls in the same millisecond get the same id.
        data.setVerifyId(String.valueOf(System.currentTimeMillis()));
        AesCipher cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // The cipher is named after the verify id, so this must come after setVerifyId. The same
        // cipher object then goes on the callback before the request body is built.
        cipher.name = data.getVerifyId();
        callback.cipher = cipher;
        // Exceptions from building or posting the request are not caught here and reach the
        // caller, unlike in acquireCodeCrypt.
        Object jsonObject = CommReq.generateReq(baseThemedActivity, cipher, data);
        NetworkDialogHelper dialogHelper = NetworkDialogHelper.Holder.instance;
        // On the offline path no request is sent, and the failure goes straight to the callback on
        // the calling thread.
        if (NetworkDialogHelper.isNetworkAvailable(baseThemedActivity)) {
            Object client = HttpClient.INSTANCE;
            String url = JuxinHelper.buildAccountUrl("/sdk/verification/verify-code-crypt");
            HttpClient.post(baseThemedActivity, url, jsonObject, callback);
        } else {
            if (baseThemedActivity != null) {
                baseThemedActivity.dismissDialog();
            }
            if (baseThemedActivity != null) {
                dialogHelper.showNetworkDialog(baseThemedActivity);
            }
            BaseData baseData = new BaseData();
            baseData.code = 1;
            baseData.message = baseThemedActivity.getString(R.string.xn_net_unavailable);
            callback.onFailure(baseData);
        }
    }

    /**
     * 验证码获取（加密）
     */
    public final void acquireCodeCrypt(BaseThemedActivity baseThemedActivity, AcquireCodeReq data, AccountApiCallback callback) {
        data.setSceneCode(sceneCode);
        data.setClientId(SeltaLioConfig.Holder.instance.seltaLio);
        AesCipher cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // Assigned before the try, so the callback holds the cipher even when generateReq throws.
        callback.cipher = cipher;
        // Any exception while building or sending is logged, any open dialog is closed, and the
        // callback is told of the failure with code 1 and the exception's message.
        try {
            Object jsonObject = CommReq.generateReq(baseThemedActivity, cipher, data);
            NetworkDialogHelper dialogHelper = NetworkDialogHelper.Holder.instance;
            if (NetworkDialogHelper.isNetworkAvailable(baseThemedActivity)) {
                Object client = HttpClient.INSTANCE;
                String url = JuxinHelper.buildAccountUrl("/sdk/verification/acquire-code-crypt");
                HttpClient.post(baseThemedActivity, url, jsonObject, callback);
            } else {
                if (baseThemedActivity != null) {
                    baseThemedActivity.dismissDialog();
                }
                if (baseThemedActivity != null) {
                    dialogHelper.showNetworkDialog(baseThemedActivity);
                }
                BaseData baseData = new BaseData();
                baseData.code = 1;
                baseData.message = baseThemedActivity.getString(R.string.xn_net_unavailable);
                callback.onFailure(baseData);
            }
        } catch (Exception e) {
            Log.e("VerificationModel", "acquireCodeCrypt error: " + e.getMessage());
            if (baseThemedActivity != null) {
                baseThemedActivity.dismissDialog();
            }
            BaseData baseData = new BaseData();
            baseData.code = 1;
            baseData.message = e.getMessage();
            callback.onFailure(baseData);
        }
    }


    /**
     * 获取人机验证 ID（明文传输）
     */
    public final void acquireCaptcha(BaseThemedActivity baseThemedActivity, AccountApiCallback callback) {
        // A plain map with only these two keys is posted as the body. No cipher is put on the
        // callback here, unlike in the crypt methods.
        Map<String, String> data = new HashMap<>();
        data.put("sceneCode", sceneCode);
        data.put("clientId", SeltaLioConfig.Holder.instance.seltaLio);
        NetworkDialogHelper dialogHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(baseThemedActivity)) {
            Object client = HttpClient.INSTANCE;
            String url = JuxinHelper.buildAccountUrl("/sdk/verification/acquire-captcha");
            HttpClient.post(baseThemedActivity, url, data, callback);
        } else {
            if (baseThemedActivity != null) {
                baseThemedActivity.dismissDialog();
            }
            if (baseThemedActivity != null) {
                dialogHelper.showNetworkDialog(baseThemedActivity);
            }
            BaseData baseData = new BaseData();
            baseData.code = 1;
            baseData.message = baseThemedActivity.getString(R.string.xn_net_unavailable);
            callback.onFailure(baseData);
        }
    }

    /**
     * 人机验证（明文传输）
     */
    public final void verifyBehavior(Activity activity, BehaviorReq data, VerifySubmitCallback callback) {
        // BehaviorReq fields are written directly rather than through setters, replacing any
        // values the caller set.
        data.sceneCode = sceneCode;
        data.clientId = SeltaLioConfig.Holder.instance.seltaLio;
        NetworkDialogHelper dialogHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            Object client = HttpClient.INSTANCE;
            String url = JuxinHelper.buildAccountUrl("/sdk/verification/behavior/verify");
            HttpClient.post(activity, url, data, callback);
        } else {
            // Only a BaseThemedActivity has dismissDialog, so a plain Activity goes straight to
            // the network dialog.
            if (activity instanceof BaseThemedActivity) {
                ((BaseThemedActivity) activity).dismissDialog();
            }
            // Unlike the other methods, this shows the dialog without a null check, so activity
            // must be non-null.
            dialogHelper.showNetworkDialog(activity);
            BaseData baseData = new BaseData();
            baseData.code = 1;
            baseData.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(baseData);
        }
    }
}
