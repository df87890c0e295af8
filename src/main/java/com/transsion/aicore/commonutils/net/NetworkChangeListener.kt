package com.transsion.aicore.commonutils.net

fun interface NetworkChangeListener {
    fun onNetworkChanged(oldNet: NetworkState, newNet: NetworkState)
    /**
     * The defaults "LOST" and false mean no usable network. Any failed query returns this state.
     */
    class NetworkState {
        var transport: String = "LOST"
        var validated: Boolean = false
        var description: String = "LOST"

        override fun toString(): String = "net : type=$transport, real=$validated, desc=$description"
    }
}
