package transport

import app.udp.UdpReceiver
import app.udp.UdpSender
import java.net.DatagramSocket

class UdpReceiverStarter(private val sender: UdpSender, private val port: Int, private val targetIp: String) : () -> Unit {

    override fun invoke() {
        // Binds to port at once; this throws SocketException if the port cannot be bound.
        sender.mSocket = DatagramSocket(port)
        sender.mSocket?.setReuseAddress(true)
        // The receiver must be built on the socket just stored, then started.
        sender.receiver = UdpReceiver(targetIp, sender.mSocket)
        sender.receiver?.start()
    }
}
