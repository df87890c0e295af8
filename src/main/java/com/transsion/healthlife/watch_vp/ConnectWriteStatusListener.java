/*
 * Passes the result code of a BLE write to VpConnectImpl as a change in connection state.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

/**
 * File: ConnectWriteStatusListener
 */
public final class ConnectWriteStatusListener implements IBleWriteResponse {

    @Override
    public final void onResponse(final int code) {
        VpConnectImpl.onConnectStateChanged(code);
    }
}
