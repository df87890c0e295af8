/*
 * Receives the reply to a session sync call. A successful reply marks the key as uploaded in
 * TeeAccountStore, and a retry is ignored.
 */
package com.transsion.palmsdk;

import android.content.Context;

import app.security.TeeAccountStore;
import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

public final class SessionSyncRequest extends AccountApiCallback<BaseData> {

    public final Context appContext;

    public SessionSyncRequest(Context context, Context appContext) {
        super(context, BaseData.class, "");
        this.appContext = appContext;
    }

    @Override
    public void onSuccess(BaseData response, String callFrom) {
        TeeAccountStore.SingletonHolder.instance.markKeyUploaded(appContext);
    }

    @Override
    public void onRetry() {
    }
}
