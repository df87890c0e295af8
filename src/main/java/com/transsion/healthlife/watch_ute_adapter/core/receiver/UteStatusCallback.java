/*
 * Passes each simple device status callback, with its type and flag, on to UteDataListener
 * unchanged.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver;

import callback.OnDeviceListener;

public final class UteStatusCallback implements OnDeviceListener {

    @Override
    public final void onSimpleCallbackStatus(final int type, final boolean status) {
        UteDataListener.dispatchSimpleCallbackStatus(type, status);
    }
}
