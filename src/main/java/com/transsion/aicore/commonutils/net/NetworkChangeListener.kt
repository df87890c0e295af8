/*
 * Declares the single-method listener AppNetworkManager calls with the old and new state, and
 * NetworkState, the mutable value it passes. Its setters copy transport into typeName and
 * validated into connected, isConnected and isAvailable. Those copies match only while writes go
 * through the properties. Defaults of "LOST" and false describe having no network.
 */
package com.transsion.aicore.commonutils.net

fun interface NetworkChangeListener {
    fun onNetworkChanged(oldNet: NetworkState, newNet: NetworkState)
    class NetworkState {
        var transport: String = "LOST"
            set(value) {
                field = value
                typeName = value
            }
        var validated: Boolean = false
            set(value) {
                field = value
                connected = value
                isConnected = value
                isAvailable = value
            }
        var description: String = "LOST"

        /** The SDK's names for the same state: the transport, and whether the network is usable. */
        @JvmField
        var typeName: String = "LOST"
        @JvmField
        var connected: Boolean = false
        @JvmField
        var isConnected: Boolean = false
        @JvmField
        var isAvailable: Boolean = false

        // Used by AppNetworkManager's change log line.
        override fun toString(): String = "net : type=$transport, real=$validated, desc=$description"
    }
}
