/*
 * Sends logoff ticket and logoff check requests as plain GET calls, with no cipher involved.
 * Online, HttpClient.get receives the account URL and either a parameter map or null. Offline, the
 * activity's dialog is dismissed, the network dialog is shown, and the callback receives a code 1
 * BaseData with the net-unavailable message.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.logoff.view.LogoffAssetActivity;
import com.transsion.xuanniao.account.model.data.LogoffReq;

import java.util.HashMap;

public final class LogoffApi {

    public static void submitLogoffTicket(BaseThemedActivity _aBaseThemedActivity,LogoffReq _aLogoffReq,AccountApiCallback _aMeCallback) {
        HashMap<String, Object> reqData = new HashMap<>();
        // Only ticket and ticketType are copied from the LogoffReq into the map given to
        // HttpClient.get; no other field of the request is sent.
        reqData.put("ticket",_aLogoffReq.ticket);
        reqData.put("ticketType",_aLogoffReq.ticketType);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aBaseThemedActivity)) {
            // GET rather than POST: the map goes to HttpClient.get as its parameter argument.
            HttpClient.get(_aBaseThemedActivity, JuxinHelper.buildAccountUrl("/app/account/logoff-ticket"), reqData, _aMeCallback);
        } else {
            if (_aBaseThemedActivity != null){
               _aBaseThemedActivity.dismissDialog();
            }
            if (_aBaseThemedActivity != null){
                networkHelper.showNetworkDialog(_aBaseThemedActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aBaseThemedActivity.getString(R.string.xn_net_unavailable);
            _aMeCallback.onFailure(response);
        }

    }

    /**
     * Passes null instead of a parameter map, so the logoff-check request carries no parameters
     * from this method.
     */
    public static void checkLogoff(LogoffAssetActivity _aLogoffAssetActivity,AccountApiCallback _aCallback) throws Exception {
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aLogoffAssetActivity)) {
            HttpClient.get(_aLogoffAssetActivity, JuxinHelper.buildAccountUrl("/app/account/logoff-check"), null, _aCallback);
        }else {
            if (_aLogoffAssetActivity != null){
               _aLogoffAssetActivity.dismissDialog();
            }
            if (_aLogoffAssetActivity != null){
                networkHelper.showNetworkDialog(_aLogoffAssetActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message =  _aLogoffAssetActivity.getString(R.string.xn_net_unavailable);
            _aCallback.onFailure(response);
        }
    }
}
