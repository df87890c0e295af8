package com.transsion.palmsdk.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.transsion.palmsdk.VelbeLorParam;

import sdklog.AppLog;

/**
 * Stand-in for the palm-ID sign-in SDK's binding to the phone's account app (not served; its
 * protocol is not in the tree): the binding is made and, once the app answers, let go again. No
 * account is taken over from the app.
 */
public final class SystemAccountBinder implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    public final VelbeLorParam authParam;
    /** Set when the binding is made at start-up. */
    public boolean bindOnStart;
    /** Set when the account app reported a login. */
    public boolean palmLogin;

    public SystemAccountBinder(Context context, Intent intent, VelbeLorParam authParam) {
        this.context = context;
        this.intent = intent;
        this.authParam = authParam;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AppLog.logger.info("account app connected " + name + " bindOnStart = " + bindOnStart + " palmLogin = " + palmLogin);
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AppLog.logger.info("account app disconnected " + name);
    }
}
