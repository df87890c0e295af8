/*
 * Link-click handler that opens the user agreement in WebViewActivity and sends a
 * "user_agreement_cl" analytics event carrying the stored agreement version.
 */
package com.transsion.xuanniao.account.login.view;

import analytics.AnalyticsEvent;
import app.account.ui.ClickableLinkSpan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.xuanniao.account.help.view.WebViewActivity;

/**
 * On user agreement link clicked
 */
public final class OpenUserAgreementAction implements ClickableLinkSpan.SpanClickListener {
    public final LoginActivity activity;

    public OpenUserAgreementAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpanClick() {
        try {
            SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(),
                    Context.MODE_PRIVATE);
            // A non-empty "ext_user_agreement_url" preference replaces the uiStyle resource URL.
            // For example, an empty stored value opens the URL from uiStyle.agreementUrl.
            String agreementUrl = sp.getString("ext_user_agreement_url", "");
            WebViewActivity.openUrl(
                    activity.uiStyle.agreementRes, TextUtils.isEmpty(agreementUrl) ?
                            activity.getString(activity.uiStyle.agreementUrl) :
                            agreementUrl, activity);
            String uav = sp.getString("ext_user_agreement_version", "");
            Bundle bundle = new Bundle();
            // Sent as "ext_uav". Both preference reads use the file named after the package, with
            // "" as the default.
            bundle.putString("ext_uav", uav);
            AnalyticsEvent event = new AnalyticsEvent("user_agreement_cl", 7710);
            event.setParams(bundle);
            event.send();
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }

    }
}
