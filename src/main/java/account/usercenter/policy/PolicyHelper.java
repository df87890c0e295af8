/*
 * Supports the user-center policy prompt. needShowNote decides from saved preferences and the
 * linked brand whether the note is due. loadPolicy fetches the agreement and privacy policy URLs
 * from the server and opens one in a web view. The listener classes in this package each hold one
 * helper and use its activity, agree button and click time. loadPolicy and the key listener call
 * into that activity directly, so it has to be set first.
 */
package account.usercenter.policy;

import android.content.DialogInterface;
import app.account.util.PalmBrand;
import app.account.util.LocaleAesHelper;
import app.account.util.NetworkDialogHelper;
import app.security.TeeAccountStore;

import account.net.AccountApiCallback;
import account.net.HttpClient;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import java.util.HashMap;

public final class PolicyHelper {
    public PromptDialog dialog;
    public UserCenterActivity activity;
    public Button agreeButton;
    public DialogInterface.OnClickListener confirmListener;
    public DialogInterface.OnClickListener logoutListener;
    public TextView agreementView;
    /**
     * Shared by both link listeners, so a tap on either link within one second of a tap on the
     * other is ignored too.
     */
    public long lastClickTime;

    /**
     * Returns false when the client id is missing or on any exception. Otherwise it returns true
     * only if the brand note was never agreed to, the user is logged in, and the linked brand id
     * is empty or "Palm ID".
     */
    public static boolean needShowNote(UserCenterActivity activity) {
        try {
            if (PalmBrand.checkClientIdMissing(activity)) {
                return false;
            }
            if (!activity.getApplicationContext().getSharedPreferences("AccountPrefs", 0)
                    .getBoolean("have_agree_brand", false) && activity.getApplicationContext()
                    .getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", false)) {
                String brandId = TeeAccountStore.SingletonHolder.instance.getLinkedBdId();
                Log.d("com.palm.id.log", "needShowNote brandId = " + brandId);
                // Shown only when no other brand is linked
                return TextUtils.isEmpty(brandId) || "Palm ID".equals(brandId);
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
        return false;
    }

    public final void loadPolicy(final String which) {
        UserCenterActivity current = this.activity;
        // The loading dialog opened here is dismissed on success, or in the offline branch before
        // the network dialog appears.
        current.showMessageDialog(current.getString(R.string.xn_loading));
        String locale = LocaleAesHelper.getLocaleString(current);
        // Only the host package "tech.palm.id" requests as seltaLio; every other app requests as
        // sdk.
        String type = TextUtils.equals(current.getPackageName(), "tech.palm.id") ? "seltaLio" : "sdk";

        AccountApiCallback<PolicyRes> callback = new AccountApiCallback<PolicyRes>(this.activity, PolicyRes.class, which) {
            @Override
            public final void onSuccess(PolicyRes result, String tag) {
                PolicyRes res = (PolicyRes) result;
                PolicyHelper helper = PolicyHelper.this;
                // With a null activity the response is dropped and nothing is opened.
                if (helper.activity != null) {
                    // The tag "usage" opens the user agreement; every other tag opens the privacy
                    // policy.
                    if ("usage".equals(tag)) {
                        WebViewActivity.openUrl(R.string.xn_user_agreement, res.usageUrl, helper.activity);
                    } else {
                        WebViewActivity.openUrl(R.string.xn_privacy_policy, res.privacyUrl, helper.activity);
                    }
                    helper.activity.dismissDialog();
                }
            }

            @Override
            public final void onRetry() {
                PolicyHelper helper = PolicyHelper.this;
                if (helper.activity == null) {
                    return;
                }
                // A retry repeats the whole request, loading dialog included, with the same key.
                helper.loadPolicy(which);
            }
        };
        HashMap params = new HashMap();
        params.put("type", type);
        // Plus signs become hyphens, so a locale string such as "en+US" is sent as "en-US".
        params.put("language", locale.replaceAll("\\+", "-"));
        params.put("brand", PalmBrand.getDomainPrefix());
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(current)) {
            HttpClient.request(current, JuxinHelper.buildAccountUrl("/app/policy/get"), params, callback);
        } else {
            current.dismissDialog();
            networkHelper.showNetworkDialog(current);
            // Offline, the callback still gets a failure with code 1 and the localized no-network
            // message, so its failure path runs without a request being made.
            BaseData data = new BaseData();
            data.code = 1;
            data.message = current.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }
}
