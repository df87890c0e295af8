/*
 * Forwards each connection-state change from the watch SDK straight to
 * UteDataListener.dispatchConnectState.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver;

import callback.ConnectListener;

public final class UteIntCallback implements ConnectListener {

    @Override
    public final void onConnectState(final int state) {
        UteDataListener.dispatchConnectState(state);
    }
}
