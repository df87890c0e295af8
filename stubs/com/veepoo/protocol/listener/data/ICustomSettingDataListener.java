package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the custom settings the watch reports.
 */
public interface ICustomSettingDataListener extends com.veepoo.protocol.listener.base.IListener {
    void OnSettingDataChange(com.veepoo.protocol.model.settings.CustomSettingData data);
}
