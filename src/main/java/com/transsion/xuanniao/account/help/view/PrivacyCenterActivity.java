/*
 * Shows the help and privacy screen, with rows for the privacy policy, the user agreement and the
 * FAQ. Each row click logs an analytics event and then opens a URL. For the policy and the
 * agreement, a locally configured URL is opened with its region path injected; if there is none,
 * the presenter is asked to fetch it. The FAQ always goes through the presenter, and an extra
 * event is logged when no usable network is found. onPolicyResult opens the URL that matches the
 * requested type. The presenter's view is set in onCreate and cleared in onDestroy.
 */
package com.transsion.xuanniao.account.help.view;

import app.account.util.PalmBrand;

import account.AccountLinks;
import account.ui.BaseThemedActivity;
import app.account.ui.DebouncedClickListener;
import policy.PolicyCallback;
import policy.PolicyPresenter;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.PolicyRes;

public class PrivacyCenterActivity extends BaseThemedActivity implements PolicyCallback {
    /**
     * Created in onCreate; its results come back to this activity through onPolicyResult.
     */
    public PolicyPresenter policyPresenter;

    /**
     * One instance is shared by all three rows, and it dispatches on the id of the clicked view.
     */
    public final class PrivacyClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View view) {
            String url;
            if (view.getId() == R.id.privacyPolicyL) {
                Analytics.getInstance(PrivacyCenterActivity.this).logEvent(null, "pc_privacy_policy_cl");
                url = AccountLinks.getPrivacyUrl(PrivacyCenterActivity.this);
                // A null or empty URL falls back to a lookup of type "policy", which
                // onPolicyResult maps to privacyUrl.
                if (TextUtils.isEmpty(url)) {
                    policyPresenter.loadPolicy("policy");
                } else {
                    WebViewActivity.openUrl(R.string.xn_privacy_policy, PalmBrand.injectRegionPath(url), PrivacyCenterActivity.this);
                }
            } else if (view.getId() == R.id.userAgreementL) {
                Analytics.getInstance(PrivacyCenterActivity.this).logEvent(null, "pc_user_agreement_cl");
                url = AccountLinks.getAgreementUrl(PrivacyCenterActivity.this);
                // Same fallback as for the policy, with type "usage", which maps to usageUrl.
                if (TextUtils.isEmpty(url)) {
                    policyPresenter.loadPolicy("usage");
                } else {
                    WebViewActivity.openUrl(R.string.xn_user_agreement, PalmBrand.injectRegionPath(url), PrivacyCenterActivity.this);
                }
            } else if (view.getId() == R.id.faqL) {
                Analytics.getInstance(PrivacyCenterActivity.this).logEvent(null, "hc_normal_ques_cl");
                // Stays false when the service is missing, there is no active network, the
                // capabilities are null or the query throws.
                boolean netOk = false;
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    try {
                        Network network = connectivityManager.getActiveNetwork();
                        if (network != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                            // Counts the network as usable if it has any of the Wi-Fi, cellular,
                            // VPN or Ethernet transports.
                            netOk = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only records the offline state; the FAQ load below is requested either way.
                if (!netOk) {
                    Analytics.getInstance(PrivacyCenterActivity.this).logEvent(null, "hc_network_invalid_show");
                }
                policyPresenter.loadPolicy("faq");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_privacy_center);

        getIntent().getBooleanExtra("is_oobe", false);
        policyPresenter = new PolicyPresenter();
        // The view is set before any row listener is attached, so a click can never reach a
        // presenter with no view.
        policyPresenter.view = this;
        getActionBar().setTitle(getString(R.string.xn_help_and_private));
        this.getActionBar().setDisplayHomeAsUpEnabled(true);

        PrivacyClickListener privacyClickListener = new PrivacyClickListener();
        findViewById(R.id.privacyPolicyL).setOnClickListener(privacyClickListener);
        findViewById(R.id.userAgreementL).setOnClickListener(privacyClickListener);
        // The FAQ is hidden only when no brand is detected and the sdk_faq_is_show resource is
        // false; the title then changes to the privacy centre.
        if (TextUtils.isEmpty(PalmBrand.detectBrand()) && !getResources().getBoolean(R.bool.sdk_faq_is_show)) {
            getActionBar().setTitle(getString(R.string.xn_privacy_center));
            findViewById(R.id.privacyHead).setVisibility(View.GONE);
            findViewById(R.id.faqGroup).setVisibility(View.GONE);
        } else {
            // The FAQ row gets a listener only when it stays visible.
            findViewById(R.id.faqL).setOnClickListener(privacyClickListener);
        }
        ((OverBoundNestedScrollView) findViewById(R.id.scrollView)).enableOverBound();
        Analytics.getInstance(this).logEvent(null, "privacy_center_show");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter once it is destroyed.
        policyPresenter.view = null;
    }

    @Override
    public final void onPolicyResult(PolicyRes policyRes, String type) {
        // Any type other than "usage" or "policy", "faq" included, opens faqUrl.
        if ("usage".equals(type)) {
            WebViewActivity.openUrl(R.string.xn_user_agreement, policyRes.usageUrl, this);
        } else if ("policy".equals(type)) {
            WebViewActivity.openUrl(R.string.xn_privacy_policy, policyRes.privacyUrl, this);
        } else {
            WebViewActivity.openUrl(R.string.xn_faq, policyRes.faqUrl, this);
        }
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this screen when the activity started with request code 30001 returns RESULT_OK
        // (-1).
        if (requestCode == 30001 && resultCode == -1) {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the action-bar Up button enabled in onCreate.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
