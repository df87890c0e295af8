/*
 * Stand-in for the FC watch SDK's connection settings (not served): the values FcConnectorImpl
 * sets before building its DeviceConnection, kept as set.
 */
package connection

import com.pritezo.melritec.sdk.core.FcCore

class ConnectionConfig {
    class Builder(val core: FcCore) {
        var mtu: Int = 23
        var autoReconnect: Boolean = false
        var fitFileDownloaderSupplier: Any? = null
        var filterHciErrorInIdle: Boolean = false
    }
}
