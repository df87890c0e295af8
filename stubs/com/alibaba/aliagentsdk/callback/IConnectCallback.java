/*
 * Stand-in for the Alibaba agent SDK (com.alibaba.aliagentsdk, not served), which carries the
 * watch's voice assistant over Bluetooth: the callback for the agent's connection state. The project's
 * implementation overrides nothing, so no member is called.
 */
package com.alibaba.aliagentsdk.callback;

public interface IConnectCallback {
}
