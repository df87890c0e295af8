/*
 * Reads the active network's capabilities from ConnectivityManager and checks for the given
 * transport. A missing service, no active network, no capabilities or any exception on the way all
 * give false instead of an error.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Whether the active network runs over a given transport (NetworkCapabilities.TRANSPORT_*, e.g. 0
 * cellular, 1 Wi-Fi).
 */
public final class NetworkAvailability {

    public static boolean isNetworkAvailable(int transport, Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            return caps != null && caps.hasTransport(transport);
        } catch (Exception e) {
            return false;
        }
    }
}
