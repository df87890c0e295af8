/*
 * One step of the connection's startup check. When the watch reports its custom settings, the data
 * is cached on WatchVpConnection, bit 16 is set in the shared mCheckProgress mask, and
 * checkAuthFinished is called with the stored callback.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;

public final class CustomSettingListener implements ICustomSettingDataListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> settingCallback;

    public CustomSettingListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.settingCallback = callback;
    }

    @Override
    public final void OnSettingDataChange(CustomSettingData customSettingData) {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.settingCallback;
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection, customSettingData: "+customSettingData;
        logUtil.getClass();
        LogUtil.logInfo(message);
        // The same mask receives bit 1 from PwdDataListener, bit 2 from FunctionSupportListener,
        // and bits 4 and 8 from SocialMsgListener.
        WatchVpConnection.mCheckProgress |= 16;
        WatchVpConnection.customSettingData = customSettingData;
        WatchVpConnection.INSTANCE.checkAuthFinished(callback);
    }
}
