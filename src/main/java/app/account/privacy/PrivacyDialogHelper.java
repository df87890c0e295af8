/*
 * Shows the privacy-update consent dialog in the user center and resolves agreement or policy
 * links to web pages. showPrivacyUpdateDialog builds a dialog that cannot be cancelled: accept
 * records consent and marks the privacy version agreed, and refuse records denial and logs out.
 * Its text carries clickable spans served by the listener classes, which call fetchPolicy to get
 * URLs from the server when none is stored. The activity field must be set before either method
 * runs.
 */
package app.account.privacy;

import app.account.ui.ClickableLinkSpan;
import android.text.method.LinkMovementMethod;
import app.account.util.PalmBrand;
import app.account.util.LocaleAesHelper;
import app.account.util.NetworkDialogHelper;
import account.net.AccountApiCallback;
import account.net.HttpClient;

import analytics.Analytics;

import prefs.PrefsManager;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.center.view.PrivacyCallback;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import java.util.HashMap;

public final class PrivacyDialogHelper {

    public interface PrivacyDialogListener {
    }

    /**
     * Source of the activity whose presenter performs logout on refusal. It may be null, and then
     * refusing only logs the denial.
     */
    public PrivacyCallback activityHolder;
    public UserCenterActivity activity;
    /**
     * Created on the first showPrivacyUpdateDialog call and reused afterwards, so the text spans
     * are set up only once.
     */
    public PromptDialog dialog;
    /**
     * Elapsed-realtime time of the last accepted link tap, written by the agreement and policy
     * listeners. Taps within 2000 ms of it are ignored.
     */
    public long lastClickTime;

    public void showPrivacyUpdateDialog() {
        // The show event is logged on every call, even when the existing dialog is already on
        // screen and nothing else happens.
        Analytics.getInstance(activity).logEvent("version",
                CloudConfigRes.privacyVersion(activity), "agreement_up_show");
        if (dialog == null) {
            String accept = activity.getString(R.string.xn_accept);
            String refuse = activity.getString(R.string.xn_refuse);
            PromptDialog.Builder builder = new PromptDialog.Builder(
                    activity, R.style.dialog_soft_input);
            builder.setCustomLayoutId(R.layout.xn_privacy_update_dialog);
            AlertDialogParams params = builder.params;
            params.title = activity.getString(R.string.xn_privacy_update_title);
            builder.setPositiveButton(
                    accept, (dialog, which) -> {
                        Analytics analytics = Analytics.getInstance(activity);
                        PrefsManager agreementPrefs = PrefsManager.getInstance(activity);
                        // Both version values come from saved preferences and fall back to the
                        // bundled string resources when no value is stored.
                        String agreementVersion = agreementPrefs.prefs.getString("user_agreement_version",
                                agreementPrefs.context.getString(R.string.xn_user_agreement_version));
                        PrefsManager privacyPrefs = PrefsManager.getInstance(activity);
                        analytics.logConsent("accept", agreementVersion,
                                privacyPrefs.prefs.getString("privacy_version",
                                        privacyPrefs.context.getString(R.string.xn_privacy_version)));
                        CloudConfigRes.privacyAgree(activity);
                    }
            );
            builder.setNegativeButton(refuse, (dialog, which) -> {
                Analytics analytics = Analytics.getInstance(activity);
                PrefsManager agreementPrefs = PrefsManager.getInstance(activity);
                String agreementVersion = agreementPrefs.prefs.getString("user_agreement_version",
                        agreementPrefs.context.getString(R.string.xn_user_agreement_version));
                PrefsManager privacyPrefs = PrefsManager.getInstance(activity);
                analytics.logConsent("deny", agreementVersion,
                        privacyPrefs.prefs.getString("privacy_version",
                                privacyPrefs.context.getString(R.string.xn_privacy_version)));
                // Logout needs the callback holder; without it the refusal is only logged.
                if (activityHolder != null) {
                    UserCenterActivity callbackActivity = activityHolder.activity;
                    boolean forceLogout = callbackActivity.getResources().getBoolean(R.bool.sdk_logout_is_force);
                    callbackActivity.presenter.logout(forceLogout);
                }
            });
            // Back presses and outside taps cannot dismiss the dialog, so the user must pick
            // accept or refuse.
            params.cancelable = false;
            params.canceledOnTouchOutside = false;
            dialog = builder.show();
            TextView updateDetail = dialog.findViewById(R.id.updateDetail);
            String agreement = activity.getString(R.string.xn_user_agreement);
            String policy = activity.getString(R.string.xn_privacy_policy);
            String text = PalmBrand.applyBrand(activity.getString(
                    R.string.xn_privacy_update_detail, agreement, policy));
            // The span offsets cover only the matched words, so the extra trailing space is never
            // part of a link.
            SpannableString spanStr = new SpannableString(text + " ");
            // Matching ignores case. The formatted text must contain the agreement title, because
            // a missing match gives -1 and setSpan rejects a negative start.
            int agreementIndex = text.toLowerCase().indexOf(agreement.toLowerCase());
            spanStr.setSpan(new ForegroundColorSpan(activity.getColor(
                            R.color.os_platform_basic_color_selector)), agreementIndex,
                    agreementIndex + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Color and click are separate spans over the same range. For example, with the title
            // found at index 10 and 14 characters long, both spans cover 10 to 24.
            spanStr.setSpan(new ClickableLinkSpan(activity,
                            new UserAgreementClickListener(this, activity)),
                    agreementIndex, agreementIndex + agreement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int policyIndex = text.toLowerCase().indexOf(policy.toLowerCase());
            spanStr.setSpan(new ForegroundColorSpan(activity.getColor(
                    R.color.os_platform_basic_color_selector)), policyIndex,
                    policyIndex + policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ClickableLinkSpan(activity,
                            new PrivacyPolicyClickListener(this, activity)), policyIndex,
                    policyIndex + policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            updateDetail.setText(spanStr);
            // LinkMovementMethod routes touches on the text to its ClickableSpans; without it the
            // links would not respond.
            updateDetail.setMovementMethod(LinkMovementMethod.getInstance());
            TextView tips = dialog.findViewById(R.id.tips);
            String help = activity.getString(R.string.xn_privacy_help);
            String tipsStr = PalmBrand.applyBrand(
                    activity.getString(R.string.xn_privacy_update_tips, help));
            SpannableString tipsSpannableString = new SpannableString(tipsStr + " ");
            // The help word must occur in the tips text, under the same case-insensitive rule as
            // the links above.
            int index = tipsStr.toLowerCase().indexOf(help.toLowerCase());
            tipsSpannableString.setSpan(new ForegroundColorSpan(activity.getColor(
                            R.color.os_platform_basic_color_selector)), index, index + help.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsSpannableString.setSpan(
                    new ClickableLinkSpan(activity, new PrivacyHelpClickListener(activity)),
                    index, index + help.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tips.setText(tipsSpannableString);
            tips.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 从云端获取协议地址并打开对应页面
     */
    public void fetchPolicy(final String type) {
        activity.showMessageDialog(activity.getString(R.string.xn_loading));
        String locale = LocaleAesHelper.getLocaleString(activity);
        // The client type is "seltaLio" only when the package name matches that fixed id, otherwise
        // "sdk".
        String clientType =
                TextUtils.equals(activity.getPackageName(), "tech.palm.id") ? "seltaLio" : "sdk";
        // The request type is passed as the callback flag, so onSuccess knows which link was asked
        // for.
        AccountApiCallback<PolicyRes> callback = new AccountApiCallback<PolicyRes>(activity, PolicyRes.class, type) {
            @Override
            public void onSuccess(PolicyRes result, String flag) {
                PolicyRes res = (PolicyRes) result;
                PrivacyDialogHelper.this.activity.dismissDialog();
                // Only the flag "usage" opens the user agreement; "Policy" and any other value
                // fall through to the privacy policy URL.
                if ("usage".equals(flag)) {
                    WebViewActivity.openUrl(R.string.xn_user_agreement, res.usageUrl,
                            PrivacyDialogHelper.this.activity);
                } else {
                    WebViewActivity.openUrl(R.string.xn_privacy_policy, res.privacyUrl,
                            PrivacyDialogHelper.this.activity);
                }
            }

            @Override
            public void onRetry() {
                // Retrying repeats the whole request with the same type, including the loading
                // dialog and the network check.
                fetchPolicy(type);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("type", clientType);
        // Plus signs in the locale become hyphens, so "en+US" is sent as "en-US".
        params.put("language", locale.replaceAll("\\+", "-"));
        params.put("brand", PalmBrand.getDomainPrefix());
        // Without a network no request is sent, and the loading dialog is replaced by the network
        // dialog.
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.instance.post(activity,
                    JuxinHelper.buildAccountUrl("/app/policy/get"),
                    params, callback);
        } else {
            activity.dismissDialog();
            NetworkDialogHelper.Holder.instance.showNetworkDialog(activity);
            // A synthetic failure with code 1 and the unavailable message is passed to the
            // callback, so its normal failure handling runs as if the server had failed.
            BaseData runResp = new BaseData();
            runResp.code = 1;
            runResp.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(runResp);
        }
    }
}
