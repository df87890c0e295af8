package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the functions the watch reports.
 */
public interface IDeviceFuctionDataListener {
    void onFunctionSupportDataChange(com.veepoo.protocol.model.datas.FunctionDeviceSupportData data);
}
