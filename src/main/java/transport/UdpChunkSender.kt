/*
 * Sends data to targetIp and port through UdpSender.sendUdp, splitting it into pieces in the loop
 * below.
 */
package transport

import app.udp.UdpSender

class UdpChunkSender(private val sender: UdpSender, private val targetIp: String, private val port: Int, private val data: ByteArray) : () -> Unit {

    override fun invoke() {
        var list = data.toList()
        // Payloads larger than 65000 bytes go out in 65000-byte chunks
        while (list.size > 65000) {
            UdpSender.sendUdp(sender, targetIp, port, list.take(65000).toByteArray())
            list = list.drop(65000)
        }
        val message = "sendUdpData: $targetIp, $port, data :"
        var hex = ""
        for (b in list.toByteArray()) {
            hex += String.format("%02x ", b)
        }
        // The remainder is always sent: 150000 bytes go out as 65000, 65000, then 20000 here, and
        // an empty array sends one empty datagram.
        UdpSender.sendUdp(sender, targetIp, port, list.toByteArray())
    }
}
