/*
 * Receives the Wi-Fi password and saves the current connection's configuration through the device
 * tracker. It wraps the 5 GHz flag and BSSID in a Support5GAndMac. It then fills a ConfigProvider
 * from the WifiInfo link values, a dotted IP, the DHCP gateway and the password.
 */
package task

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import bytes.log
import device.DeviceTracker
import app.protocol.model.ConfigProvider
import app.protocol.model.Support5GAndMac
import net.IpAddressFormatter

class WifiConfigCallback(
    val tracker: DeviceTracker,
    val is5Ghz: Boolean,
    val bssid: String,
    val info: WifiInfo,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val pwd = p1 as String
        // The log line masks the password instead of printing it.
        log("getCurrentWifiConfigStoreInfo 获取到的密码 pwd :******")
        val supportInfo = Support5GAndMac(
            isSupport5G = is5Ghz,
            macAddress = bssid,
        )
        val wifiBssid: String = if (info.bssid == null) "00:00:00:00:00:00" else info.bssid
        val ip = info.ipAddress.toLong()
        val ipAddress = "${ip and 0xffL}.${ip shr 8 and 0xffL}.${ip shr 16 and 0xffL}.${ip shr 24 and 0xffL}"
        val wifiManager = tracker.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val gateway = IpAddressFormatter.format(wifiManager.dhcpInfo.gateway)
        tracker.saveConfig(
            supportInfo,
            ConfigProvider(
                true,
                wifiBssid,
                info.rssi,
                info.linkSpeed,
                info.frequency,
                info.score,
                ipAddress,
                gateway,
                3.toByte(),
                info.ssid,
                pwd,
            )
        )
    }
}
