// Stand-in for the connectivity_plus Flutter plug-in's (a pub package, not served by Maven) status
// stream, under the shortened package the tree names it by: while Dart listens, each change of the
// default network posts the tree's DispatchTask, which sends the active network's types.
package id;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.os.transsion.geo.trans_flutter_lib_maps.location.DispatchTask;

import io.flutter.plugin.common.EventChannel;

public final class NetworkStatusSession implements EventChannel.StreamHandler {
    public final Connectivity connectivity;
    public EventChannel.EventSink eventSink;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStatusSession(Connectivity connectivity) {
        this.connectivity = connectivity;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                sendStatus();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                sendStatus();
            }

            @Override
            public void onLost(Network network) {
                sendStatus();
            }
        };
        connectivity.connectivityManager.registerDefaultNetworkCallback(networkCallback);
        sendStatus();
    }

    @Override
    public void onCancel(Object arguments) {
        if (networkCallback != null) {
            connectivity.connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    private void sendStatus() {
        mainHandler.post(new DispatchTask(this, 1));
    }
}
