/*
 * Step one of the startup check. When the watch answers the password step, bit 1 is set in the
 * shared mCheckProgress mask. An OadSetting is then built from the reported device version, test
 * version and number, plus the current device id and OAD flag. Finally checkAuthFinished is called
 * with the stored callback.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.settings.OadSetting;

public final class PwdDataListener implements IPwdDataListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> pwdCallback;

    public PwdDataListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.pwdCallback = callback;
    }

    @Override
    public final void onPwdDataChange(PwdData pwdData) {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.pwdCallback;
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection, pwdData: "+pwdData;
        logUtil.getClass();
        LogUtil.logInfo(message);
        WatchVpConnection.mCheckProgress |= 1;
        // pwdData must be non-null, because its getters are called while building the OadSetting.
        WatchVpConnection.oadSetting = new OadSetting(WatchVpConnection.deviceId, pwdData.getDeviceVersion(), pwdData.getDeviceTestVersion(), pwdData.getDeviceNumber(), WatchVpConnection.isOadModel);
        WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
        watchVpConnection.checkAuthFinished(callback);
    }
}
