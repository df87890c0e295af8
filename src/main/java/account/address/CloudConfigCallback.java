/*
 * Caches the cloud client configuration that the server returns. The whole response, stamped with
 * the local receipt time, is stored as JSON in preferences. The view is told to start when privacy
 * consent is needed, and the stored string is logged as an analytics event. A failed request is
 * not retried.
 */
package account.address;

import com.google.gson.Gson;
import analytics.Analytics;
import account.net.AccountApiCallback;
import prefs.PrefsEditor;
import prefs.PrefsManager;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

public final class CloudConfigCallback extends AccountApiCallback<CloudConfigRes> {
    public final UserCenterPresenter presenter;

    public CloudConfigCallback(UserCenterPresenter presenter, UserCenterActivity activity) {
        super(activity, CloudConfigRes.class);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CloudConfigRes data, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // A null response or null config list leaves any previously cached config untouched.
        if (null != data && null != data.cloudClientConfigs) {
            // The stamp is set before toJson, so it becomes part of the stored JSON.
            data.timeStamp = System.currentTimeMillis();
            Gson gson = new Gson();
            PrefsEditor editor = PrefsManager.edit(presenter.getActivity());
            String configStr = gson.toJson(data);
            editor.begin();
            editor.editor.putString("key_cloud_config", configStr);
            editor.apply();
            if (CloudConfigRes.privacyNeedAgree(presenter.getActivity())) {
                presenter.view.onSaveStart();
            }
            Analytics.getInstance(presenter.getActivity()).logEvent("content",
                    editor.prefs.getString("key_cloud_config", ""), "remote_config_received");
        }
    }

    @Override
    public void retry() {
        //no-op
    }
}
