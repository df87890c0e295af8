/*
 * Span click handler for the help word in the privacy-update tips. It logs the tap with link=help
 * and opens PrivacyCenterActivity. Unlike the agreement and policy handlers, it does not debounce
 * taps.
 */
package app.account.privacy;

import app.account.ui.ClickableLinkSpan;

import analytics.Analytics;

import android.content.Intent;
import android.os.Bundle;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;

public final class PrivacyHelpClickListener implements
        ClickableLinkSpan.SpanClickListener {
    public final UserCenterActivity activity;

    public PrivacyHelpClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpanClick() {
        Analytics analytics = Analytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("link", "help");
        analytics.logEvent(bundle, "agreement_up_ln_cl");
        activity.startActivity(new Intent(activity, PrivacyCenterActivity.class));
    }
}
