/*
 * Opens the user agreement when its link text is tapped, logging an analytics event and sharing
 * the helper's one-second tap guard with the privacy link.
 */
package account.usercenter.policy;

import app.account.ui.ClickableLinkSpan;

import account.AccountLinks;

import android.text.TextUtils;

import app.account.util.PalmBrand;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

import analytics.Analytics;

public final class UsageAgreementClickListener implements ClickableLinkSpan.SpanClickListener {

    public final PolicyHelper helper;

    public UsageAgreementClickListener(PolicyHelper policyHelper) {
        this.helper = policyHelper;
    }

    @Override // app.account.ui.ClickableLinkSpan.SpanClickListener
    public final void onSpanClick() {
        long currentTimeMillis = System.currentTimeMillis();
        PolicyHelper policyHelper = this.helper;
        long elapsed = Math.abs(currentTimeMillis - policyHelper.lastClickTime);
        // The timestamp moves on even for ignored taps, so taps kept under a second apart are all
        // ignored until there is a one-second pause.
        policyHelper.lastClickTime = System.currentTimeMillis();
        // Ignore repeated taps within one second
        if (elapsed < 1000) {
            return;
        }
        Analytics.getInstance(policyHelper.activity).logEvent(null, "user_agreement_cl");
        String agreementUrl = AccountLinks.getAgreementUrl(policyHelper.activity);
        // Without a local URL, loadPolicy is called with "usage", the same key its success handler
        // maps to the agreement.
        if (TextUtils.isEmpty(agreementUrl)) {
            policyHelper.loadPolicy("usage");
        } else {
            WebViewActivity.openUrl(R.string.xn_user_agreement, PalmBrand.injectRegionPath(agreementUrl), policyHelper.activity);
        }
    }
}
