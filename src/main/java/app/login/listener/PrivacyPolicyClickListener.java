package app.login.listener;

import android.text.TextUtils;

import account.AccountLinks;
import analytics.Analytics;
import app.account.ui.ClickableLinkSpan;
import app.account.util.PalmBrand;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Opens the privacy policy when its link text is tapped.
 */
public final class PrivacyPolicyClickListener implements ClickableLinkSpan.SpanClickListener {
    public final LoginActivity activity;
    public PrivacyPolicyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSpanClick() {
        LoginActivity act = this.activity;
        // The tap is logged even when no link is cached and only a fetch is started.
        Analytics.get(act).logEvent(null, "privacy_policy_cl");
        String url = AccountLinks.getPrivacyUrl(act);
        // Both null and empty count as no link.
        if (TextUtils.isEmpty(url)) {
            // no cached link yet, let the presenter fetch it
            act.presenter.fetchPolicy("Policy");
        } else {
            // The title comes from a string resource. The cached link is passed through
            // PalmBrand.injectRegionPath before loading.
            WebViewActivity.openUrl(R.string.xn_privacy_policy, PalmBrand.injectRegionPath(url), act);
        }
    }
}
