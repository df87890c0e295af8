/*
 * One step of the startup check. When the watch reports which functions it supports, the data is
 * cached on WatchVpConnection, bit 2 is set in the shared mCheckProgress mask, and
 * checkAuthFinished is called with the stored callback.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;

public final class FunctionSupportListener implements IDeviceFuctionDataListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> functionCallback;

    public FunctionSupportListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.functionCallback = callback;
    }

    @Override
    public final void onFunctionSupportDataChange(FunctionDeviceSupportData functionDeviceSupportData) {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.functionCallback;
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection, functionDeviceSupportData: "+functionDeviceSupportData;
        logUtil.getClass();
        LogUtil.logInfo(message);
        // retryCount is loaded from the support data's getWathcDay value, so each report
        // overwrites it. The data must be non-null here.
        WatchVpConnection.retryCount = functionDeviceSupportData.getWathcDay();
        WatchVpConnection.functionDeviceSupportData = functionDeviceSupportData;
        WatchVpConnection.mCheckProgress |= 2;
        WatchVpConnection.INSTANCE.checkAuthFinished(callback);
    }
}
