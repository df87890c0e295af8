package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;

public final class FunctionSupportListener implements IDeviceFuctionDataListener {
    public final We.a_2 functionCallback;

    public FunctionSupportListener(We.a_2 callback) {
        this.functionCallback = callback;
    }

    @Override
    public final void onFunctionSupportDataChange(FunctionDeviceSupportData functionDeviceSupportData) {
        We.a_2 callback = this.functionCallback;
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection, functionDeviceSupportData: "+functionDeviceSupportData;
        logUtil.getClass();
        LogUtil.logInfo(message);
        // retryCount is set from getWathcDay.
        WatchVpConnection.retryCount = functionDeviceSupportData.getWathcDay();
        WatchVpConnection.deviceSupportData = functionDeviceSupportData;
        // Bit 2 marks the function-support reply. The OR leaves bits already set by other replies
        // intact.
        WatchVpConnection.checkProgress |= 2;
        WatchVpConnection.INSTANCE.checkAuthFinished(callback);
    }
}
