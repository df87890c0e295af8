/*
 * Turns location-provider change broadcasts into enabled or disabled events on a Flutter event
 * sink. It remembers the last status sent and emits only when the combined GPS-or-network state
 * flips.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.EventChannel;

public final class ProviderStatusReceiver extends BroadcastReceiver {
    @NonNull
    public final EventChannel.EventSink sink;
    /**
     * Null until the first matching broadcast, so that first broadcast always emits.
     */
    public ServiceStatus lastStatus;

    public ProviderStatusReceiver(@NonNull EventChannel.EventSink sink) {
        this.sink = sink;
    }

    /**
     * Called when LocationManager is broadcasting a provider status update.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            final boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            final boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Location counts as enabled if either GPS or network is on; both must be off for
            // disabled.
            if (isGpsEnabled || isNetworkEnabled) {
                // A repeated broadcast with an unchanged state sends nothing.
                if (this.lastStatus == null || this.lastStatus == ServiceStatus.disabled) {
                    this.lastStatus = ServiceStatus.enabled;

                    // The ordinal is sent, so reordering ServiceStatus constants changes the
                    // integers the listener receives.
                    sink.success(ServiceStatus.enabled.ordinal());
                }
            } else {
                if (this.lastStatus == null || this.lastStatus == ServiceStatus.enabled) {
                    this.lastStatus = ServiceStatus.disabled;

                    sink.success(ServiceStatus.disabled.ordinal());
                }
            }
        }
    }
}
