/*
 * Caches the watch's custom UI layout in WatchVpConnection.watchDialLayout after logging it. The
 * cache stays until DisconnectResponseListener clears it.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.model.datas.UIDataCustom;

public final class UiLayoutListener implements IUIBaseInfoFormCustomListener {
    @Override
    public final void onBaseUiInfoFormCustom(UIDataCustom uiDataCustom) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#sendWatchDialLayout, uiDataCustom: "+uiDataCustom;
        logUtil.getClass();
        LogUtil.logInfo(message);
        WatchVpConnection.watchDialLayout = uiDataCustom;
    }
}
