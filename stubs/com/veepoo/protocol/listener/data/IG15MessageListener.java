package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that hears whether a message
 * sent to a G15 watch arrived.
 */
public interface IG15MessageListener extends com.veepoo.protocol.listener.base.IListener {
    void onG15MessageSendSuccess();

    void onG15MessageSendFailed();
}
