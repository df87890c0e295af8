/*
 * Passes each elapsed-time callback from ProviderStateHandler, with its millisecond count
 * unchanged, to the client's onProviderUnavailableTimeout.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * 监听器：将 ProviderStateHandler 的回调转发给 LocationManagerClient
 */
public final class ClientTimeoutListener implements ProviderStateHandler.StateListener {

    public final LocationManagerClient client;

    public ClientTimeoutListener(LocationManagerClient client) {
        this.client = client;
    }

    @Override
    public final void onElapsed(long elapsedMillis) {
        this.client.onProviderUnavailableTimeout(elapsedMillis);
    }
}
