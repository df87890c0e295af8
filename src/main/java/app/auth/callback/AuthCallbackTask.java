/*
 * Runnable that finishes a successful authorization. It forwards callbackData as the success
 * result, marks the host session authorized, saves any linked_bd value to preferences and sends an
 * analytics event carrying linkedResult.
 */
package app.auth.callback;

import android.os.Bundle;

import analytics.AnalyticsEvent;

import com.transsion.palmsdk.AuthHost;
import com.transsion.palmsdk.LoginResultForwarder;
import com.transsion.palmsdk.data.VelbeLorResult;

import storage.PrefStore;

public final class AuthCallbackTask implements Runnable {
    public final AuthHost.AuthRemoteCallback listener;
    public final LoginResultForwarder resultCallback;
    public final Bundle callbackData;
    public final Bundle linkedResult;

    public AuthCallbackTask(AuthHost.AuthRemoteCallback authRemoteCallback, LoginResultForwarder loginResultForwarder, Bundle bundle, Bundle bundle2) {
        this.listener = authRemoteCallback;
        this.resultCallback = loginResultForwarder;
        this.callbackData = bundle;
        this.linkedResult = bundle2;
    }

    @Override
    public final void run() {
        // The result listener is told first, before the session and storage updates.
        resultCallback.onSuccess(new VelbeLorResult(callbackData));
        AuthHost host = listener.this$0;
        host.session.setAuthorized(true);
        String linkedBd = callbackData.getString("linked_bd");
        // When linked_bd is missing, any value stored earlier stays in place.
        if (linkedBd != null) {
            PrefStore.getInstance(host.session.context).prefs.saveString("linked_bd", linkedBd);
        }
        // This writes into the Bundle the caller passed in, and that same Bundle then becomes the
        // event's parameters.
        linkedResult.putString("ti_s_result", "success");
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("sdk_start_auth_callback", 7710);
        analyticsEvent.putParams(linkedResult);
        analyticsEvent.send();
    }
}
