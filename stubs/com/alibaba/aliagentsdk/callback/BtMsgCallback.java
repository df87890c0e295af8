/*
 * Stand-in for the Alibaba agent SDK (com.alibaba.aliagentsdk, not served), which carries the
 * watch's voice assistant over Bluetooth: the callback for messages the watch sends over Bluetooth. The project's
 * implementation overrides nothing, so no member is called.
 */
package com.alibaba.aliagentsdk.callback;

public interface BtMsgCallback {
}
