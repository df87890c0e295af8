/*
 * Fetches the cloud configuration by posting an unencrypted ConfigReq, built from the activity, to
 * /app/cloud/config; offline, it dismisses the dialog, shows the network dialog and calls
 * onFailure with a code 1 net-unavailable BaseData. It also implements p_2's a() by returning a
 * fresh empty TreeSet.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;

import com.caltenex.h1.p_2;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.ConfigReq;

import java.util.TreeSet;

public final class CloudConfigApi implements p_2 {

    /**
     * No cipher is set on the callback here; the ConfigReq object itself is the request body.
     */
    public static void fetchCloudConfig(BaseThemedActivity _aThemedActivity,AccountApiCallback _aApiCallback) {
        ConfigReq req = ConfigReq.generateReq(_aThemedActivity);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/app/cloud/config"), req, _aApiCallback);
        } else {
            if (_aThemedActivity != null){
                _aThemedActivity.dismissDialog();
            }
            if (_aThemedActivity != null){
                networkHelper.showNetworkDialog(_aThemedActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message = _aThemedActivity.getString(R.string.xn_net_unavailable);
            _aApiCallback.onFailure(response);
        }
    }

    /**
     * Returns a new empty TreeSet on each call, so two callers never get the same instance.
     */
    @Override
    public Object a() {
        return new TreeSet<>();
    }
}
