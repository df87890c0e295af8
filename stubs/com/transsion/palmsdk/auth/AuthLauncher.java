package com.transsion.palmsdk.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.seltalio.VelbeLorManager;

import com.transsion.palmsdk.LoginResultForwarder;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.palmsdk.data.VelbeLorResult;

/**
 * Stand-in for the palm-ID sign-in SDK's sign-in launcher (not served; how it reaches an account
 * app's service is not in the tree). The account screens are part of this app, so the request
 * (the bundle's "auth_param") goes to their request manager, VelbeLorManager, which opens the
 * sign-in screen; the screen's result (an "error_code" when it failed) or cancel comes back to the
 * forwarder.
 */
public final class AuthLauncher {
    public final Context context;
    public final Intent intent;
    public final Bundle bundle;
    public final LoginResultForwarder forwarder;
    public final boolean isMainProcess;

    public AuthLauncher(Context context, Intent intent, Bundle bundle, LoginResultForwarder forwarder, boolean isMainProcess) {
        this.context = context;
        this.intent = intent;
        this.bundle = bundle;
        this.forwarder = forwarder;
        this.isMainProcess = isMainProcess;
    }

    /** True once the request is handed over. */
    public boolean launch() {
        VelbeLorParam param = bundle.getParcelable("auth_param");
        VelbeLorManager.getInstance(context).authorize(new VelbeLorRequest(param, true, new AuthHost.AuthRemoteCallback() {
            @Override
            public void onResult(Bundle data) {
                if (data.containsKey("error_code")) {
                    forwarder.onError(data.getInt("error_code"), data.getString("error_message"));
                } else {
                    forwarder.onSuccess(new VelbeLorResult(data));
                }
            }

            @Override
            public void onCancel() {
                forwarder.onCancel();
            }
        }));
        return true;
    }
}
