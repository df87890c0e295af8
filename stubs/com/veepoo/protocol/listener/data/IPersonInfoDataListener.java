package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns whether the body data was stored.
 */
public interface IPersonInfoDataListener extends com.veepoo.protocol.listener.base.IListener {
    void OnPersoninfoDataChange(com.veepoo.protocol.model.enums.EOprateStauts status);
}
