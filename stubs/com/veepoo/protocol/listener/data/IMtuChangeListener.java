package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the MTU the link settled on.
 */
public interface IMtuChangeListener {
    void onChangeMtuLength(int mtu);
}
