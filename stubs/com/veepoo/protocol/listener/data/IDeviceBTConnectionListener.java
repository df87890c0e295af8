package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that follows the classic
 * Bluetooth (call audio) link of the watch. Every callback is optional.
 */
public interface IDeviceBTConnectionListener extends com.veepoo.protocol.listener.base.IListener {
    default void onDeviceBTConnecting() {
    }

    default void onDeviceBTConnected() {
    }

    default void onDeviceBTDisconnected() {
    }

    default void onDeviceBTConnectTimeout() {
    }
}
