/*
 * Stand-in for the Alibaba agent SDK (com.alibaba.aliagentsdk, not served), which carries the
 * watch's voice assistant over Bluetooth: the base of a plain data transport to the watch. The
 * project's subclass overrides nothing, so no member is called.
 */
package com.alibaba.aliagentsdk.api;

public abstract class IJustDataTransportAliBt {
}
