/*
 * Runnable whose int kind selects its work: kind 0 reports a provider session's elapsed
 * unavailable time, and every other kind pushes current network capabilities to a Flutter event
 * sink. The payload must match the branch's session type, or the cast throws ClassCastException.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.net.ConnectivityManager;

import id.NetworkCapabilitiesMapper;
import id.NetworkStatusSession;

import io.flutter.plugin.common.EventChannel;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProviderStateHandler session = (ProviderStateHandler) payload;
                long nowMs = System.currentTimeMillis();
                // Example: unavailable since 1000 ms and run at 4500 ms, it reports 3500 ms.
                session.state.onElapsed(nowMs - session.fallbackStrategy.unavailableSinceMs);
                break;
            }

            // Every kind other than 0 lands here, not only 1.
            default: {
                NetworkStatusSession session = (NetworkStatusSession) payload;
                EventChannel.EventSink sink = session.eventSink;
                ConnectivityManager connectivityManager = session.connectivity.connectivityManager;
                // Capabilities are read for whichever network is active when the task runs, not
                // when it was queued.
                sink.success(NetworkCapabilitiesMapper.mapCapabilities(
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
            }
        }
    }
}
