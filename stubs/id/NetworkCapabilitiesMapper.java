// Stand-in for the connectivity_plus Flutter plug-in's (a pub package, not served by Maven) mapping
// of a network's capabilities to the type names Dart's ConnectivityResult parses.
package id;

import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public final class NetworkCapabilitiesMapper {
    private NetworkCapabilitiesMapper() {
    }

    /** "none" without a network that reaches the internet, else one name per transport. */
    public static List<String> mapCapabilities(NetworkCapabilities capabilities) {
        List<String> types = new ArrayList<>();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
