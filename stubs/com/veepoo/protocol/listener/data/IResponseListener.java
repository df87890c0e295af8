package com.veepoo.protocol.listener.data;


/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that gets the reply code of a setting.
 */
public interface IResponseListener extends com.veepoo.protocol.listener.base.IListener {
    void response(int code);
}
