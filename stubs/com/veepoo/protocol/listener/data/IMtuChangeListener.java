package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the MTU the link settled on.
 */
public interface IMtuChangeListener extends com.veepoo.protocol.listener.base.IListener {
    void onChangeMtuLength(int mtu);
}
