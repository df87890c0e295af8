package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the JieLi RCSP SDK's device authentication (the SDK is not served). It holds the
 * sender of auth data and the listener of results, and reports itself initialised at once.
 */
public class RcspAuth {
    public interface OnRcspAuthListener {
        void onInitResult(boolean success);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    private final IRcspAuthOp op;
    private final OnRcspAuthListener listener;

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        this.op = op;
        this.listener = listener;
        listener.onInitResult(true);
    }
}
