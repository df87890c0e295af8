/*
 * Routes the result code of a BLE write unchanged to VpConnectImpl's disconnect-result handler.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

/**
 * File: ConnectWriteAckListener
 */
public final class ConnectWriteAckListener implements IBleWriteResponse {
    @Override
    public final void onResponse(final int code) {
        VpConnectImpl.onDisconnectResult(code);
    }
}
