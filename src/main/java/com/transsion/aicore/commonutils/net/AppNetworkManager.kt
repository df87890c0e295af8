/*
 * Tracks the device's default network as a NetworkState and tells registered
 * NetworkChangeListeners when it changes. registerNetworkCallback seeds the cached state and hooks
 * an AppNetworkCallback into ConnectivityManager; the callback then feeds recomputed states into
 * updateNetworkState, which swaps the cache and notifies listeners. application must be assigned
 * before any state is computed, as getCurrentNetworkState and getNetworkType read it.
 * getNetworkState and getConnectionType return the cache without querying the system.
 */
package com.transsion.aicore.commonutils.net

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.util.Log
import com.transsion.aicore.commonutils.net.NetworkChangeListener.NetworkState
import java.util.concurrent.CopyOnWriteArrayList

class AppNetworkManager {
    /**
     * Copy-on-write, so a listener may add or remove listeners during notification; the loop walks
     * a snapshot.
     */
    val listeners = CopyOnWriteArrayList<NetworkChangeListener>()
    /**
     * Stays at the "LOST"/not-validated default until registerNetworkCallback or a change replaces
     * it.
     */
    private var networkState = NetworkState()
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    /**
     * Fetched on the first cellular lookup and reused afterwards.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * Non-null marks that registration already happened.
     */
    var networkCallback: AppNetworkCallback? = null
    var loggingEnabled = false

    companion object {
        private val instanceDelegate = lazy { AppNetworkManager() }
        val instance: AppNetworkManager by instanceDelegate

        internal fun AppNetworkManager.updateNetworkState(
            newState: NetworkState
        ) = synchronized(this) {
            if (newState.validated != networkState.validated ||
                newState.description != networkState.description
            ) {
                logDebug("AI_ELLA_AppNetworkManager network change old :$networkState, new :$newState")
                // Kept before the swap so each listener receives both the previous and the new
                // state.
                val oldState = networkState
                networkState = newState
                listeners.forEach { listener ->
                    listener.onNetworkChanged(oldState, newState)
                }
            }
        }
    }

    fun logDebug(message: String) {
        if (loggingEnabled) {
            Log.d("AI_CORE_SERVICE_", message)
        }
    }

    @Synchronized
    fun getCurrentNetworkState(): NetworkState {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // With no default network the result is the default state, not validated.
        if (activeNetwork == null) {
            return NetworkState()
        }
        // A failing lookup is logged and treated like having no network.
        val capabilities = try {
            cm.getNetworkCapabilities(activeNetwork)
        } catch (e: Exception) {
            Log.e("AI_CORE_SERVICE_", "AI_ELLA_AppNetworkManager getNetworkCapabilities error $e")
            return NetworkState()
        }
        if (capabilities == null) return NetworkState()

        val state = NetworkState()
        // Checked in order, so a network reporting both cellular and Wi-Fi transports counts as
        // cellular. Any other transport leaves type and description "LOST", even if validated ends
        // up true.
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                state.transport = "DATA_FLOW"
                state.description = getNetworkType()
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                state.transport = "WIFI"
                state.description = "WIFI"
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                state.transport = "ETHERNET"
                state.description = "ETHERNET"
            }
        }
        // Both capabilities are required: a Wi-Fi network with INTERNET but without VALIDATED
        // gives validated = false.
        val hasInternetCapability = capabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        )
        val realInternetCapability = capabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        state.validated = hasInternetCapability && realInternetCapability
        return state
    }

    /**
     * Registers this manager's network callback with the system (once), after taking the current
     * state as the cached one.
     */
    @Synchronized
    fun registerNetworkCallback(context: Context) {
        // A second call does nothing, whatever context it passes.
        if (networkCallback != null) return
        // Seeded before registering, so a first event that reports the same state triggers no
        // listener call.
        networkState = getCurrentNetworkState()
        val callback = AppNetworkCallback(this)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    /** The cached state, as getConnectionType gives it, without the log line. */
    fun getNetworkState(): NetworkState = networkState

    /**
     * Same cached value as getNetworkState, plus a debug log line.
     */
    fun getConnectionType(): NetworkState {
        logDebug("AI_ELLA_AppNetworkManager notifyConnectionType $networkState")
        return networkState
    }

    @SuppressLint("MissingPermission")
    fun getNetworkType(): String {
        if (telephonyManager == null) {
            telephonyManager = application.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
        }
        // Without READ_PHONE_STATE the generation is not read; cellular is reported as the generic
        // "DATA_FLOW".
        if (application.checkSelfPermission(
                "android.permission.READ_PHONE_STATE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("AI_CORE_SERVICE_", "no permission READ_PHONE_STATE")
            return "DATA_FLOW"
        }
        try {
            var netWorkType: String
            // Maps the data radio type to a generation: LTE gives "4G", NR gives "5G", and a type
            // in none of the lists gives "DATA_FLOW".
            val networkType = telephonyManager?.dataNetworkType
            when {
                networkType != null && (networkType == TelephonyManager.NETWORK_TYPE_GPRS ||
                        networkType == TelephonyManager.NETWORK_TYPE_EDGE ||
                        networkType == TelephonyManager.NETWORK_TYPE_CDMA ||
                        networkType == TelephonyManager.NETWORK_TYPE_1xRTT ||
                        networkType == TelephonyManager.NETWORK_TYPE_IDEN) -> {
                    netWorkType = "2G"
                }

                networkType != null && (networkType == TelephonyManager.NETWORK_TYPE_UMTS ||
                        networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 ||
                        networkType == TelephonyManager.NETWORK_TYPE_EVDO_A ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSDPA ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSUPA ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSPA ||
                        networkType == TelephonyManager.NETWORK_TYPE_EVDO_B ||
                        networkType == TelephonyManager.NETWORK_TYPE_EHRPD ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSPAP) -> {
                    netWorkType = "3G"
                }

                networkType != null && networkType == TelephonyManager.NETWORK_TYPE_LTE -> {
                    netWorkType = "4G"
                }

                networkType != null && networkType == TelephonyManager.NETWORK_TYPE_NR -> {
                    netWorkType = "5G"
                }

                else -> {
                    netWorkType = "DATA_FLOW"
                }
            }
            return netWorkType
        } catch (e: Exception) {
            // Any exception from the telephony lookup also falls back to "DATA_FLOW".
            e.printStackTrace()
            return "DATA_FLOW"
        }
    }
}
