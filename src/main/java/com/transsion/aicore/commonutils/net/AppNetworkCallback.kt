/*
 * Forwards default-network events from ConnectivityManager to its AppNetworkManager. Available,
 * capability and link-property events each log and then hand a freshly computed state to
 * updateNetworkState, which calls listeners only when validated or description changed. A lost
 * network is rechecked one second later instead of at once.
 */
package com.transsion.aicore.commonutils.net

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import com.transsion.aicore.commonutils.net.AppNetworkManager.Companion.updateNetworkState

/**
 * Holds no state of its own; every event goes through the manager's lock, so a burst of events
 * that yields the same state produces no listener call.
 */
class AppNetworkCallback(private val manager: AppNetworkManager) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        manager.logDebug(
            "AI_ELLA_AppNetworkManager onAvailable $network"
        )
        // 新增的网络可用，更新网络
        manager.updateNetworkState(manager.getCurrentNetworkState())
    }

    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        manager.logDebug(
            "AI_ELLA_AppNetworkManager onCapabilitiesChanged $network ," +
                    "$networkCapabilities"
        )

        // 可用网络发生变化，
        manager.updateNetworkState(manager.getCurrentNetworkState())
    }

    override fun onLinkPropertiesChanged(
        network: Network, linkProperties: LinkProperties
    ) {
        super.onLinkPropertiesChanged(network, linkProperties)
        manager.logDebug(
            "AI_ELLA_AppNetworkManager onLinkPropertiesChanged $network ," + "$linkProperties"
        )
        // linkProperties 变更，
        manager.updateNetworkState(manager.getCurrentNetworkState())

    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // 网络丢失延迟1s再检测网络，防止立即获取可能无网络的误判
        Handler().postDelayed({
            manager.updateNetworkState(manager.getCurrentNetworkState())
        }, 1 * 1000L)
    }

}
