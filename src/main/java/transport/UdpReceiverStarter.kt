package transport

import app.udp.UdpReceiver
import app.udp.UdpSender
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketAddress

class UdpReceiverStarter(private val sender: UdpSender, private val port: Int, private val targetIp: String) : () -> Unit {

    override fun invoke() {
        // Binds to port after enabling address reuse; this throws SocketException if the port cannot be bound.
        val socket = DatagramSocket(null as SocketAddress?)
        socket.setReuseAddress(true)
        try {
            socket.bind(InetSocketAddress(port))
        } catch (e: Exception) {
            socket.close()
            throw e
        }
        sender.mSocket = socket
        // The receiver must be built on the socket just stored, then started.
        sender.receiver = UdpReceiver(targetIp, sender.mSocket)
        sender.receiver?.start()
    }
}
