/*
 * Loads the privacy policy for a PrivacyCenterActivity view. It shows a loading dialog, builds the
 * request parameters, and either sends them to the policy endpoint or, when offline, reports a
 * failure through the same callback. Results reach the view only while it is attached, and a retry
 * runs the whole load again with the same policy type.
 */
package policy;

import app.account.util.LocaleAesHelper;
import app.account.util.NetworkDialogHelper;
import app.account.util.PalmBrand;

import android.text.TextUtils;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import java.util.HashMap;

import account.net.AccountApiCallback;
import account.net.HttpClient;

public final class PolicyPresenter extends BasePresenter<PolicyCallback> {

    public final void loadPolicy(String policyType) {
        // The loading dialog comes up first. Both the success path and the offline path dismiss
        // it.
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        PrivacyCenterActivity context = getActivity();
        String lang = LocaleAesHelper.getLocaleString(getActivity());
        // Only the "tech.palm.id" package asks for the "seltaLio" policy set; every other host gets
        // "sdk".
        String privacyType = TextUtils.equals(getActivity().getPackageName(), "tech.palm.id")?
                "seltaLio": "sdk";
        // policyType goes only to the callback constructor; the "type" parameter that is sent is
        // privacyType.
        AccountApiCallback<PolicyRes> callback = new AccountApiCallback<PolicyRes>(getActivity(), PolicyRes.class, policyType) {
            @Override
            public final void onSuccess(PolicyRes data, String msg) {
                PolicyRes policy = (PolicyRes) data;
                // A view detached before the response arrives gets neither the dismissal nor the
                // result.
                if (PolicyPresenter.this.isViewAttached()) {
                    PolicyPresenter.this.getActivity().dismissDialog();
                    ((PolicyCallback) PolicyPresenter.this.view).onPolicyResult(policy, msg);
                }
            }
            @Override
            public final void onRetry() {
                if (!PolicyPresenter.this.isViewAttached()) return; // 检查是否绑定有效
                loadPolicy(policyType);
            }
        };
        HashMap params = new HashMap<>();
        params.put("type", privacyType);
        // Plus signs become hyphens, so "en+US" is sent as "en-US".
        params.put("language", lang.replaceAll("\\+", "-"));
        params.put("brand", PalmBrand.getDomainPrefix());
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(context)) {
            String url = JuxinHelper.buildAccountUrl("/app/policy/get");
            HttpClient.request(context, url, params, callback);
        } else {
            if (context != null) {
                context.dismissDialog();
            }
            if (context != null) {
                networkHelper.showNetworkDialog(context);
            }
            // Offline, a failure with code 1 and the network-unavailable text is built locally and
            // passed to onFailure.
            BaseData data = new BaseData();
            data.code = 1;
            data.message = context.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }

    /**
     * Casts the view's context to PrivacyCenterActivity, so any other context type throws
     * ClassCastException.
     */
    public final PrivacyCenterActivity getActivity() {
        return (PrivacyCenterActivity) ((PolicyCallback) view).getActivityContext();
    }
}
