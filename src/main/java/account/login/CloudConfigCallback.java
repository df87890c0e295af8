/*
 * Handles a successful cloud-config response for the login screen by saving it to preferences and
 * reporting it to analytics. Nothing is stored unless the presenter still has a view and the
 * response carries a non-null config list; otherwise the result is dropped without effect.
 */
package account.login;

import android.os.Bundle;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

import java.util.HashMap;

import account.net.AccountApiCallback;
import prefs.PrefsEditor;
import prefs.PrefsManager;
import analytics.Analytics;

public final class CloudConfigCallback extends AccountApiCallback<CloudConfigRes> {
    public final LoginPresenter presenter;

    public CloudConfigCallback(LoginPresenter loginPresenter, LoginActivity loginActivity) {
        super(loginActivity, CloudConfigRes.class);
        this.presenter = loginPresenter;
    }

    @Override // account.net.AccountApiCallback
    public final void onFinish() {
    }

    @Override // account.net.AccountApiCallback
    public final void onSuccess(CloudConfigRes obj, String str) {
        CloudConfigRes cloudConfigRes = (CloudConfigRes) obj;
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter.isViewAttached()) {
            if (cloudConfigRes != null && cloudConfigRes.cloudClientConfigs != null) {
                // The timestamp is set before serialization, so the JSON saved under
                // key_cloud_config and sent to analytics includes the receive time.
                cloudConfigRes.timeStamp = System.currentTimeMillis();
                long timeDiff = cloudConfigRes.sysTime - System.currentTimeMillis();
                // Server clock offsets within validPeriod are stored as zero. Example: a sysTime
                // 10000 ahead of the local clock with validPeriod 30000 stores 0. An offset of
                // 60000 ahead stores 60000, and 60000 behind stores -60000.
                if (Math.abs(timeDiff) <= cloudConfigRes.validPeriod) {
                    timeDiff = 0;
                }
                String json = new Gson().toJson(cloudConfigRes);
                PrefsEditor prefsEditor = PrefsManager.edit(loginPresenter.getLoginActivity());
                for (CloudConfigRes.ConfigItem configItem : cloudConfigRes.cloudClientConfigs) {
                    // Only items of type 15 with a non-null configMap supply the policy versions.
                    // String.valueOf turns a missing key into the text "null", and a later type-15
                    // item overwrites the values of an earlier one.
                    if (configItem != null && configItem.type == 15) {
                        HashMap<String, Object> map = configItem.configMap;
                        if (map != null) {
                            String privacyVersion = String.valueOf(map.get("privacyVersion"));
                            String userAgreementVersion = String.valueOf(configItem.configMap.get("userAgreementVersion"));
                            prefsEditor.begin();
                            prefsEditor.editor.putString("privacy_version", privacyVersion);
                            prefsEditor.begin();
                            prefsEditor.editor.putString("user_agreement_version", userAgreementVersion);
                        }
                    }
                }
                prefsEditor.begin();
                prefsEditor.editor.putString("key_cloud_config", json);
                prefsEditor.begin();
                prefsEditor.editor.putLong("key_time_diff", timeDiff);
                prefsEditor.apply();
                Analytics analytics = Analytics.getInstance(loginPresenter.getLoginActivity());
                analytics.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("content", json);
                // The analytics event is logged only after the preferences have been applied, and
                // it carries the same JSON that was stored.
                analytics.logEvent(bundle, "remote_config_received");
            }
        }
    }
}
