package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the JieLi RCSP SDK's watch event callback (the SDK is not served): the watch's
 * file system came up (status 0) or not, and the watch asks for a mandatory upgrade or has an
 * unfinished resource update. The base does nothing.
 */
public abstract class OnWatchCallback {
    public void onWatchSystemInit(int status) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }

    public void onResourceUpdateUnfinished(BluetoothDevice device) {
    }
}
