/*
 * Takes a password string, reads the gateway address from WifiManager's DHCP info and the SSID and
 * frequency of the given WifiInfo, then always throws NullPointerException.
 */
package ixvilia

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import connect.ConnectCallback
import kotlin.jvm.internal.Lambda
import net.IpAddressFormatter

class WifiGatewayPasswordRetry(
    @JvmField val context: Context,
    callback: ConnectCallback,
    @JvmField val wifiInfo: WifiInfo
) : Lambda<Unit>(1), (String) -> Unit {
    @JvmField
    var callback: ConnectCallback? = null

    override fun invoke(pwd: String) {
        // The service is looked up by its string name; a null result makes the cast to non-null
        // WifiManager throw.
        val manager = context.getSystemService("wifi") as WifiManager
        // 仅构造消息字符串，未被使用
        "当前网关ip是：${IpAddressFormatter.format(manager.dhcpInfo.gateway)}"
        IpAddressFormatter.format(manager.dhcpInfo.gateway)
        wifiInfo.ssid
        wifiInfo.frequency
        throw NullPointerException()
    }
}
