/*
 * Holds whether a device supports 5G, along with its MAC address.
 */
package app.protocol.model

data class Support5GAndMac(
    // 是否支持5G
    val isSupport5G :Boolean,
    // Mac地址
    val macAddress:String,
)
