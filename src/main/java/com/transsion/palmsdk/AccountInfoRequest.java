/*
 * Handles the reply to an account-info request. On success it stores the returned account through
 * TeeAccountStore, converts it to a SeltaLio.Profile by a Gson round trip and hands it to the
 * caller's ProfileCallback. Missing data, a parse failure or a failed request reach the same
 * callback as an error code and message instead.
 */
package com.transsion.palmsdk;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AccountRes;

import app.security.TeeAccountStore;
import account.net.AccountApiCallback;
import app.util.LogMessageBuilder;
import com.transsion.palmsdk.account.XNManager;

public final class AccountInfoRequest extends AccountApiCallback<AccountRes> {

    public final XNManager.AccountService authHandler;

    public final SeltaLio.ProfileCallback callback;

    public final Context appContext;

    public AccountInfoRequest(XNManager.AccountService authHandler, Context context, Context appContext, SeltaLio.ProfileCallback callback) {
        super(context, AccountRes.class, null);
        this.authHandler = authHandler;
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AccountRes result, String callFrom) {
        SeltaLio.ProfileCallback callback = this.callback;
        if (result != null) {
            TeeAccountStore.SingletonHolder.instance.saveAccount(appContext, result);
            try {
                String json = new Gson().toJson(result);
                // Serialising and then parsing maps AccountRes fields onto Profile by JSON name,
                // so Profile's SerializedName alternates decide which spellings match.
                SeltaLio.Profile profile = new Gson().fromJson(json, SeltaLio.Profile.class);
                callback.onSuccess(profile);
            } catch (Exception e) {
                Log.d("com.palm.id.log", LogMessageBuilder.create("parse result to profile error: ").append(e.getMessage()).toString());
                // The account was saved before parsing began, so a parse error here still leaves
                // it stored.
                callback.onError(40104, "Failed to parse profile");
            }
        } else {
            callback.onError(40104, "Account data is null");
        }
    }

    @Override
    public void onFailure(BaseData baseRes, String callFrom) {
        int code;
        // A null response reports code 40104 with a network failure message; otherwise the
        // server's own code and message pass straight through.
        if (baseRes != null) {
            code = baseRes.code;
        } else
            code = 40104;
        String message;
        if (baseRes != null) {
            message = baseRes.message;
        } else
            message = "Network request failed";
        callback.onError(code, message);
    }

    @Override
    public void onRetry() {
        SeltaLio.ProfileCallback callback = this.callback;
        // A retry calls the account service's fetchProfile with the same callback, so the result
        // still reaches the original caller.
        this.authHandler.fetchProfile(appContext, callback);
    }
}
