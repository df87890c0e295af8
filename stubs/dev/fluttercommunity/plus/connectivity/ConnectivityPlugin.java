// Stand-in for the Android side of the Flutter plug-in connectivity_plus (a pub package, not served by
// Maven): it answers the status stream Dart listens to (the tree's DispatchTask sends each status).
package dev.fluttercommunity.plus.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import id.Connectivity;
import id.NetworkStatusSession;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;

public class ConnectivityPlugin implements FlutterPlugin {
    private EventChannel statusChannel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        ConnectivityManager manager = (ConnectivityManager) binding.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        statusChannel = new EventChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity_status");
        statusChannel.setStreamHandler(new NetworkStatusSession(new Connectivity(manager)));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        statusChannel.setStreamHandler(null);
    }
}
