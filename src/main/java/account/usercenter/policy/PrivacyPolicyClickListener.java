/*
 * Opens the privacy policy when its link text is tapped, logging an analytics event first and
 * dropping taps that come within one second of the previous link tap.
 */
package account.usercenter.policy;

import app.account.ui.ClickableLinkSpan;

import account.AccountLinks;

import android.text.TextUtils;

import app.account.util.PalmBrand;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

import analytics.Analytics;

public final class PrivacyPolicyClickListener implements ClickableLinkSpan.SpanClickListener {

    public final PolicyHelper helper;

    public PrivacyPolicyClickListener(PolicyHelper policyHelper) {
        this.helper = policyHelper;
    }

    @Override // app.account.ui.ClickableLinkSpan.SpanClickListener
    public final void onSpanClick() {
        long currentTimeMillis = System.currentTimeMillis();
        PolicyHelper policyHelper = this.helper;
        // abs keeps a clock set backwards from giving a negative gap. For example, a last tap at
        // 10,000 ms and now 10,600 gives 600, so the tap is ignored.
        long elapsed = Math.abs(currentTimeMillis - policyHelper.lastClickTime);
        policyHelper.lastClickTime = System.currentTimeMillis();
        // Ignore repeated taps within one second
        if (elapsed < 1000) {
            return;
        }
        Analytics.getInstance(policyHelper.activity).logEvent(null, "privacy_policy_cl");
        String privacyUrl = AccountLinks.getPrivacyUrl(policyHelper.activity);
        // With no locally known URL, the URLs are fetched from the server instead.
        if (TextUtils.isEmpty(privacyUrl)) {
            policyHelper.loadPolicy("Policy");
        } else {
            WebViewActivity.openUrl(R.string.xn_privacy_policy, PalmBrand.injectRegionPath(privacyUrl), policyHelper.activity);
        }
    }
}
