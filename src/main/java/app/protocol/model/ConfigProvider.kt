package app.protocol.model

/**
 * The phone's current Wi-Fi link as it is sent to the device (see task.WifiConfigCallback): IP and
 * gateway are dotted strings, type is the protocol's config type byte.
 */
data class ConfigProvider(
    val isConnected: Boolean,
    val bssid: String,
    val rssi: Int,
    val linkSpeed: Int,
    val frequency: Int,
    val score: Int,
    val ipAddress: String,
    val gateway: String,
    val type: Byte,
    val ssid: String,
    val password: String,
)
