/*
 * Link-click handler that opens the privacy policy in WebViewActivity and sends a
 * "privacy_policy_cl" analytics event carrying the stored policy version.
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
 * On "Privacy Policy" clicked
 */
public final class OpenPrivacyPolicyAction implements ClickableLinkSpan.SpanClickListener {

    public final LoginActivity activity;

    public OpenPrivacyPolicyAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpanClick() {
        try {
            SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(),
                    Context.MODE_PRIVATE);
            // A URL stored under "ext_privacy_policy_url" overrides the uiStyle resource URL; an
            // empty or missing value falls back to the resource.
            String ppUrl = sp.getString("ext_privacy_policy_url", "");
            WebViewActivity.openUrl(
                    activity.uiStyle.privacyRes, TextUtils.isEmpty(ppUrl) ?
                            activity.getString(activity.uiStyle.privacyUrl) :
                            ppUrl, activity);
            String ppv = sp.getString("ext_privacy_policy_version", "");
            Bundle bundle = new Bundle();
            // The version is sent under "ext_pv", as "" when nothing is stored.
            bundle.putString("ext_pv", ppv);
            AnalyticsEvent event = new AnalyticsEvent("privacy_policy_cl", 7710);
            event.setParams(bundle);
            event.send();
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }

    }
}
