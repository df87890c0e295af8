/*
 * Forwards the events a provider registry reports to one LocationManagerClient. Location fixes
 * always go to the client's onLocationChanged. Provider enabled, disabled and status events go to
 * the client's providerStateHandler, and are dropped when that handler is null.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.Location;
import android.os.Bundle;

/**
 * 监听器：将 LocationListener 事件转发给 LocationManagerClient
 */
public final class ClientLocationForwarder implements ProviderRegistry.RegistrationHook {

    public final LocationManagerClient mClient;

    public ClientLocationForwarder(LocationManagerClient client) {
        this.mClient = client;
    }

    @Override
    public final void forwardLocation(Location location) {
        mClient.onLocationChanged(location);
    }

    @Override
    public final void forwardProviderDisabled(String provider) {
        // The handler is read on every call, so a handler set on the client later still receives
        // the events that follow.
        ProviderStateHandler handler = mClient.providerStateHandler;
        if (handler != null) {
            handler.onProviderDisabled(provider);
        }
    }

    @Override
    public final void forwardProviderEnabled(String provider) {
        ProviderStateHandler handler = mClient.providerStateHandler;
        if (handler != null) {
            handler.onProviderEnabled(provider);
        }
    }

    @Override
    public final void forwardStatusChanged(String provider, int status, Bundle extras) {
        ProviderStateHandler handler = mClient.providerStateHandler;
        if (handler != null) {
            // The handler takes status before provider, and the extras Bundle is not forwarded.
            handler.onStatusChanged(status, provider);
        }
    }
}
