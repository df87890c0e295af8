// Stand-in for the connectivity_plus Flutter plug-in's (a pub package, not served by Maven)
// connectivity holder, under the shortened package the tree names it by: the phone's
// ConnectivityManager that DispatchTask reads the active network from.
package id;

import android.net.ConnectivityManager;

public final class Connectivity {
    public final ConnectivityManager connectivityManager;

    public Connectivity(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
