/*
 * Sends address-book requests to the account server: listing addresses, updating one and creating
 * one. All three put the TEE store's cipher on the callback, encrypt the payload with
 * CommReq.generateReq, and post to a -crypt address endpoint when the network is available. When
 * it is not, the activity's dialog is dismissed, the network dialog is shown, and the callback
 * gets a BaseData with code 1 and the net-unavailable string instead of a server reply.
 */
package account.request;

import app.account.util.NetworkDialogHelper;
import app.security.TeeAccountStore;
import account.address.SaveAddressCallback;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AddAddressReq;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;

public final class AddressApi {

    /**
     * Listing takes no caller data, so the payload is a map holding only sign set to the literal
     * "sign"; the encrypted map goes to list-crypt and the result arrives through the callback.
     */
    public static void listAddresses(BaseThemedActivity _aThemedActivity,AccountApiCallback _aApiCallback) throws Exception {
        // Set before generateReq, which reads the cipher from this callback field to encrypt the
        // map.
        _aApiCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        HashMap<String, Object> reqData = new HashMap<>();
        reqData.put("sign","sign");
        Object req = CommReq.generateReq(_aThemedActivity, _aApiCallback.cipher,reqData);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aThemedActivity)) {
            HttpClient.post(_aThemedActivity, JuxinHelper.buildAccountUrl("/app/address/list-crypt"), req, _aApiCallback);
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
     * The callback type differs per call: SaveAddressCallback here and AccountApiCallback in
     * newAddress. Both have a cipher field, and it is filled in here.
     */
    public static void updateAddress(EditAddressActivity _aEditAddressActivity,AddAddressReq _aData, SaveAddressCallback _aCallback) throws Exception {
        _aCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        // The same AddAddressReq type feeds both update and create; in this code only the endpoint
        // path, update-crypt here and new-crypt in newAddress, tells them apart.
        Object req = CommReq.generateReq(_aEditAddressActivity, _aCallback.cipher,_aData);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aEditAddressActivity)) {
            HttpClient.post(_aEditAddressActivity, JuxinHelper.buildAccountUrl("/app/address/update-crypt"), req, _aCallback);
        } else {
            // Offline: the edit screen's dialog is dismissed before the network dialog appears on
            // it.
            if (_aEditAddressActivity != null){
                _aEditAddressActivity.dismissDialog();
            }
            if (_aEditAddressActivity != null){
                networkHelper.showNetworkDialog(_aEditAddressActivity);
            }
            // Offline failures carry code 1, the value every offline branch in these request
            // classes uses.
            BaseData response = new BaseData();
            response.code = 1;
            response.message = _aEditAddressActivity.getString(R.string.xn_net_unavailable);
            _aCallback.onFailure(response);
        }
    }

    /**
     * This is the same flow as updateAddress, but it posts to the create endpoint with an
     * AccountApiCallback.
     */
    public static void newAddress(EditAddressActivity _aEditAddressActivity, AddAddressReq _aData, AccountApiCallback _aCallback) throws Exception {
        // As in updateAddress, the cipher goes on the callback first so generateReq can read it
        // back from the callback field.
        _aCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
        Object req = CommReq.generateReq(_aEditAddressActivity, _aCallback.cipher,_aData);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(_aEditAddressActivity)) {
            HttpClient.post(_aEditAddressActivity, JuxinHelper.buildAccountUrl("/app/address/new-crypt"), req, _aCallback);
        } else {
            if (_aEditAddressActivity != null){
                _aEditAddressActivity.dismissDialog();
            }
            if (_aEditAddressActivity != null){
                networkHelper.showNetworkDialog(_aEditAddressActivity);
            }
            BaseData response = new BaseData();
            response.code = 1;
            response.message = _aEditAddressActivity.getString(R.string.xn_net_unavailable);
            // The AccountApiCallback receives the failure here, where updateAddress reports to its
            // SaveAddressCallback.
            _aCallback.onFailure(response);
        }
    }
}
