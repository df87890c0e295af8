/*
 * Delivers the SDK's response flag unchanged to VpDeviceImpl.onSyncTimeDone, which handles the
 * result.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.IResponseListener;

/**
 * File : ResponseDataListener
 */
public final class ResponseDataListener implements IResponseListener {

    @Override
    public final void response(final int flag) {
        VpDeviceImpl.onSyncTimeDone(flag);
    }
}
