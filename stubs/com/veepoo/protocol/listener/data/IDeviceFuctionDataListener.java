package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the functions the watch reports.
 */
public interface IDeviceFuctionDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onFunctionSupportDataChange(com.veepoo.protocol.model.datas.FunctionDeviceSupportData data);
}
