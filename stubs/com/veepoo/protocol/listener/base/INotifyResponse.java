package com.veepoo.protocol.listener.base;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told whether the watch's
 * notify channel opened: state 0 means open.
 */
public interface INotifyResponse {
    void notifyState(int state);
}
