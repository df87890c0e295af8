/*
 * Reports whether the device has internet access in two stages. First it requires a connected
 * active network or a connected Wi-Fi network. Only then does it check the active network's
 * capabilities for internet access.
 */
package com.transsion.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    @JvmStatic
    fun isNetworkValidated(context: Context): Boolean {
        val activeNetworkInfo = context.applicationContext?.let {
            (
                it.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                )
                .activeNetworkInfo
        }
        // Without a connected active network, a connected Wi-Fi network is still accepted
        if (activeNetworkInfo?.isConnected != true &&
            context.applicationContext?.let {
                (
                    it.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    )
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            }?.isConnected != true
        ) {
            // The check returns false before the capabilities are read.
            return false
        }
        var validated = false
        val connectivityManager = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // The result is null when there is no active network or it is unknown, so validated stays
        // false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        LogUtil.logDebug("activeNetwork = ${connectivityManager.activeNetwork}, networkCapabilities = $networkCapabilities")
        if (networkCapabilities != null) {
            // Only the INTERNET capability is tested, so the result is true whenever the active
            // network declares it.
            validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        LogUtil.logDebug("validated=$validated")
        return validated
    }
}
