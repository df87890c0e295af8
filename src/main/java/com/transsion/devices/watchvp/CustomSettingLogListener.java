/*
 * Result listener for a custom setting change. It only logs the settings the watch returns. Unlike
 * CustomSettingListener, it neither caches them nor touches the startup progress mask.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;

public final class CustomSettingLogListener implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(CustomSettingData customSettingData) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#changeCustomSetting, " + customSettingData;
        logUtil.getClass();
        LogUtil.logInfo(message);
    }
}
