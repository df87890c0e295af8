/*
 * Passes a BLE write's result code straight to VpDeviceImpl.onInitAck, with no checking here.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

/**
 * File : WriteResponseListener
 */
public final class WriteResponseListener implements IBleWriteResponse {

    @Override
    public final void onResponse(final int code) {
        VpDeviceImpl.onInitAck(code);
    }
}
