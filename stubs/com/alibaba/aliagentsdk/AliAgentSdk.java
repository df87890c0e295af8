/*
 * Stand-in for the Alibaba agent SDK's entry point (com.alibaba.aliagentsdk, not served), which
 * carries the watch's voice assistant over Bluetooth: one process-wide SDK with the calls the FC
 * watch's voice-assistant controller makes. It keeps what it is given (callbacks, transport, the
 * device name of an open message channel) and talks to no service.
 */
package com.alibaba.aliagentsdk;

import android.content.Context;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

public final class AliAgentSdk {

    /** The agent behind the SDK: the legacy (custom transport) path. */
    public static final class Agent {
        public volatile IJustDataTransportAliBt transport;
        public volatile IConnectCallback lpConnectedCallback;
        public volatile boolean lpConnected;
        public volatile IFgsStateCheckCallback lastFgsCheck;

        public void customBtImpl(IJustDataTransportAliBt impl) {
            transport = impl;
        }

        public void setLpConnectedCallback(IConnectCallback callback) {
            lpConnectedCallback = callback;
            lpConnected = true;
        }

        public void disconnectLp() {
            lpConnected = false;
        }

        public void checkFgsState(IFgsStateCheckCallback callback) {
            lastFgsCheck = callback;
        }
    }

    private static final AliAgentSdk INSTANCE = new AliAgentSdk();

    private final Agent agent = new Agent();
    public volatile Context context;
    public volatile BtMsgCallback btMsgCallback;
    /** The device name of the open message channel, null while closed. */
    public volatile String btMsgDevice;

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug, boolean useBt) {
        this.context = context;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setBtMsgCallback(BtMsgCallback callback) {
        btMsgCallback = callback;
    }

    public void initBtMsg(String deviceName, OnBtInitStateListener listener) {
        btMsgDevice = deviceName;
    }

    public void closeBtMsg() {
        btMsgDevice = null;
    }
}
