/*
 * Span click handler for the user-agreement link in the update dialog. It opens the stored
 * agreement URL after the region path is injected, or falls back to the owner's fetchPolicy when
 * no URL is stored.
 */
package app.account.privacy;

import app.account.ui.ClickableLinkSpan;
import app.account.util.PalmBrand;

import analytics.Analytics;

import account.AccountLinks;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

public final class UserAgreementClickListener implements
        ClickableLinkSpan.SpanClickListener {
    public final PrivacyDialogHelper owner;
    public final UserCenterActivity activity;

    public UserAgreementClickListener(PrivacyDialogHelper owner,
                                      UserCenterActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSpanClick() {
        // The debounce shares owner.lastClickTime with the policy link, so if the policy link and
        // then this one are tapped within two seconds, only the first opens.
        if (SystemClock.elapsedRealtime() < owner.lastClickTime + 2000) {
            return;
        }
        owner.lastClickTime = SystemClock.elapsedRealtime();
        Analytics analytics = Analytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("link", "agree");
        analytics.logEvent(bundle, "agreement_up_ln_cl");
        String url = AccountLinks.getAgreementUrl(activity);
        if (TextUtils.isEmpty(url)) {
            // fetchPolicy treats exactly "usage" as the agreement request; any other string here
            // would make it open the privacy policy instead.
            owner.fetchPolicy("usage");
        } else {
            url = PalmBrand.injectRegionPath(url);
            WebViewActivity.openUrl(R.string.xn_user_agreement, url, activity);
        }
    }
}
