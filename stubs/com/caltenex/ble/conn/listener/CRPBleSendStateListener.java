package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK's write-queue listener (not served on Maven Central): told the
 * state of a frame handed to the queue (1: queued for the link). Holds only the members the
 * project calls.
 */
public interface CRPBleSendStateListener {
    void onSendStateChange(int state);
}
