/*
 * Link-click handler that opens the developer policy page in WebViewActivity, then reports the
 * click, with the stored policy version, through AuthResultSender.
 */
package com.transsion.xuanniao.account.login.view;

import app.command.AuthResultSender;
import app.account.ui.ClickableLinkSpan;

import android.content.Context;
import android.os.Bundle;

import com.transsion.xuanniao.account.help.view.WebViewActivity;

public final class OpenDeveloperPolicyAction implements ClickableLinkSpan.SpanClickListener {

    public final LoginActivity activity;

    public OpenDeveloperPolicyAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpanClick() {
        WebViewActivity.openUrl(
                activity.uiStyle.developerRes, activity.getString(activity.uiStyle.developerUrl)
                , activity);
        // The version comes from the preferences file named after the package, and is sent as ""
        // when none is stored.
        String dpv = activity.getSharedPreferences(activity.getPackageName(),
                Context.MODE_PRIVATE).getString("ext_developer_policy_version", "");

        Bundle bundle = new Bundle();
        bundle.putString("ext_dpv", dpv);
        AuthResultSender.send(bundle, "privacy_policy_cl");
    }
}
