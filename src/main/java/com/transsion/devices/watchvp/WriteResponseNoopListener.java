/*
 * Write response listener that ignores the response code it receives.
 */
package com.transsion.devices.watchvp;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class WriteResponseNoopListener implements IBleWriteResponse {
    @Override
    public final void onResponse(int i) {
        WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
    }
}
