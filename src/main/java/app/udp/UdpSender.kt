package app.udp

import android.os.Message
import app.protocol.model.HugeDataModel
import bytes.ByteUtils
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue

// 作为 UDP 客户端向服务器发送数据，再作为UDP服务器接收对方回复的数据
abstract class UdpSender {

    var mSocket: DatagramSocket? = null
    var receiver: UdpReceiver? = null

    companion object {

        private val mHandlerQueue = ArrayBlockingQueue<Message>(1000)

        val sharedHelper = HugeDataModel()

        private val mDataReceive = ArrayList<ByteArray>()

        fun sendUdp(sender: UdpSender, ip: String, port: Int, sendData: ByteArray) {
            // Every exception is printed and swallowed, so callers get no signal that sending
            // failed.
            try {
                // 超出 UDP 最大包长时放弃发送
                if (sendData.size > 65000) {
                    ("sendUdpData: Error: " +
                        "sendData.size(" + sendData.size + ")"
                        + " > UDP_DEFAULT_MAX_MTU_SIZE")
                    // Oversized data returns here without sending anything.
                    return
                }
                val socket = DatagramSocket()
                val address = InetAddress.getByAddress(ByteUtils.ipv4ToBytes(ip))
                // The whole array is sent as one datagram, from offset 0.
                val packet = DatagramPacket(sendData, sendData.size, address, port)
                socket.reuseAddress = true
                socket.send(packet)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
