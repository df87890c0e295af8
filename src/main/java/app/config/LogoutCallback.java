/*
 * Handles the reply to the logout request: success clears the local session through
 * AccountManager.logout and opens settings, failure broadcasts an in-app SILENT_LOGOUT intent
 * carrying the server's error code and message, and a retry sends the logout again through the
 * manager.
 */
package app.config;

import account.login.AccountManager;

import account.net.AccountApiCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import settings.SettingsNavigator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LogoutCallback extends AccountApiCallback<BaseData> {
    public final PalmLoginManager owner;
    public final Context appContext;

    public LogoutCallback(PalmLoginManager palmLoginManager, Context context, Context context2) {
        super(context, BaseData.class);
        owner = palmLoginManager;
        appContext = context2;
    }

    @Override
    public final void onFailure(BaseData data, String msg) {
        Intent intent = new Intent("intent.action.SILENT_LOGOUT");
        intent.putExtra("error_code", data.code);
        intent.putExtra("error_message", data.message);
        // LocalBroadcastManager delivers the intent only to receivers registered in this app's
        // process.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    @Override
    public final void onSuccess(BaseData baseData, String msg) {
        Log.d("com.palm.id.log", "logout onSuccess");
        AccountManager.logout(appContext);
        Uri uri = Uri.parse("content:///setting");
        // Settings is opened with no extras, unlike refreshLocalToken's relogin path, which passes
        // notify and is_login flags.
        SettingsNavigator.navigate(appContext, null);
    }

    @Override
    public final void onRetry() {
        owner.logout(appContext);
    }
}
