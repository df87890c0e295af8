/*
 * Passes a BLE write's result code to VpDeviceImpl.onSendTimeFormatDone, which handles what comes
 * next.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

/**
 * File : DeviceWriteResponseListener
 */
public final class DeviceWriteResponseListener implements IBleWriteResponse {

    @Override
    public final void onResponse(final int code) {
        VpDeviceImpl.onSendTimeFormatDone(code);
    }
}
