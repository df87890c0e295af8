/*
 * Asks the account server for the device list with an encrypted request carrying an empty payload,
 * posted to the device list-crypt path. Offline, the LogoffActivity's dialog is dismissed, the
 * network dialog is shown, and the callback receives a code 1 failure with the net-unavailable
 * message.
 */
package account.request;

import account.net.AccountApiCallback;
import app.account.util.NetworkDialogHelper;
import app.security.TeeAccountStore;
import account.net.HttpClient;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.logoff.view.LogoffActivity;
import com.transsion.xuanniao.account.model.data.CommReq;

public final class DeviceListApi {

    public static void getDeviceList(LogoffActivity _aLogoffActivity, AccountApiCallback _aDeviceListCallback) throws Exception {
        // Must come before generateReq, which reads the cipher from this callback field.
        _aDeviceListCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // A plain new Object is encrypted as the payload, so the request carries no caller data at
        // all.
        Object _aObject =  new Object();
        Object req = CommReq.generateReq(_aLogoffActivity, _aDeviceListCallback.cipher,_aObject);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aLogoffActivity)) {
            HttpClient.post(_aLogoffActivity, JuxinHelper.buildAccountUrl("/app/device/list-crypt"), req, _aDeviceListCallback);
        }else {
            // Offline: the dialog on the activity is dismissed before the network dialog is shown.
            if (_aLogoffActivity != null){
                _aLogoffActivity.dismissDialog();
            }
            if (_aLogoffActivity != null){
                networkHelper.showNetworkDialog(_aLogoffActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message = _aLogoffActivity.getString(R.string.xn_net_unavailable);
            _aDeviceListCallback.onFailure(response);
        }
    }
}
