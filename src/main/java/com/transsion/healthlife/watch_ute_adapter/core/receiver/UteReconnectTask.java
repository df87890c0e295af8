/*
 * Serves as both a process callback and a data listener: run triggers the proxy's reconnect task,
 * and music status events go to UteDataListener.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver;

import callback.OnDataListener;

import com.transsion.dalnolix.qiwo.DeviceSDKProxy;

import functional.ProcessCallback;

public final class UteReconnectTask implements OnDataListener, ProcessCallback {

    @Override
    public void run() {
        DeviceSDKProxy.runReconnectTask();
    }

    @Override
    public void onMusicStatus(final int status, final boolean state) {
        UteDataListener.dispatchMusicStatus(status, state);
    }
}
