/*
 * Undoes a network callback registration when run. It looks up the system connectivity service
 * from the given context, unregisters the callback, then clears the manager's stored callback.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import com.transsion.aicore.commonutils.net.AppNetworkCallback
import com.transsion.aicore.commonutils.net.AppNetworkManager

class NetworkDeinitRunnable(val networkManager: AppNetworkManager, val context: Context, val callback: AppNetworkCallback) : Runnable {
    override fun run() {
        networkManager.apply {
            logDebug("AI_ELLA_AppNetworkManager deInit")
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(callback)
            // This is cleared only after unregistering returns normally.
            networkCallback = null
        }
    }
}
