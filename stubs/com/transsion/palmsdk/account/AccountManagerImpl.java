package com.transsion.palmsdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import account.net.HttpClient;
import app.concurrent.SettingsHolder;
import app.config.PalmLoginManager;
import app.security.TeeAccountStore;

import com.transsion.palmsdk.AccountInfoRequest;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;

import sdklog.AppLog;

/**
 * Stand-in for the palm-ID sign-in SDK's in-process account service (not served), which the SDK
 * sets up when the account screens' start-up is not in the app and that start-up (PalmInitialize)
 * sets up when it is: it works through the account screens of this app: the sign-in screen, the
 * account server's profile and sign-out requests.
 */
public final class AccountManagerImpl implements XNManager.AccountService {
    public final VelbeLorParam authParam;

    public AccountManagerImpl(VelbeLorParam authParam) {
        this.authParam = authParam;
    }

    @Override
    public void init(int serverMode, String appid, Context context) {
        SettingsHolder.serverMode = serverMode;
    }

    /** No error reports are kept here, so there is nothing to send. */
    @Override
    public void reportError(int serverMode, String appid, Context context) {
        AppLog.logger.info("reportError: nothing to report for " + appid);
    }

    @Override
    public void fetchProfile(Context context, SeltaLio.ProfileCallback<SeltaLio.Profile> callback) {
        AccountInfoRequest request = new AccountInfoRequest(this, context, context.getApplicationContext(), callback);
        request.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        HashMap<String, Object> data = new HashMap<>();
        data.put("sign", "sign");
        HttpClient.post(context, JuxinHelper.buildAccountUrl("/sdk/account/get-profile-crypt"),
                CommReq.generateReq(context, request.cipher, data), request);
    }

    @Override
    public void launchLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void silentLogout(Context context) {
        PalmLoginManager.getInstance().logout(context);
    }
}
