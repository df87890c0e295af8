/*
 * A thread that reads datagrams from the socket in a loop and keeps only those whose IPv4 sender
 * matches targetIp. On each pass it parses targetIp again and blocks in receive. It then compares
 * the four sender bytes with the target. For a match, it copies the payload into a Message with
 * what 12288 and the length in arg1. An IOException is printed, and it ends the loop only when the
 * socket is closed.
 */
package app.udp

import android.os.Message
import bytes.ByteUtils
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket

// UDP接收线程
class UdpReceiver(// UDP目标IP地址
        private val targetIp: String, // 请求接收的套接字
        private val socket: DatagramSocket?) : Thread() {
    /**
     * The buffer is reused for every packet, and a longer datagram is cut to 65000 bytes.
     */
    private val buffer = ByteArray(65000) // UDP数据接收内容
    private val addressLength = 4 // IPv4 4字节长度

    override fun run() {
        val receivedBuffer = buffer
        while (!interrupted()) {
            try {
                val targetAddress: ByteArray? = ByteUtils.ipv4ToBytes(targetIp)
                // A bad or non-IPv4 target makes run return at once and skips the final message.
                if (targetAddress == null || targetAddress.size != addressLength) {
                    return
                }
                // 创建一个DatagramPacket对象来接收数据
                val packet = DatagramPacket(receivedBuffer, 65000)
                socket?.receive(packet)

                // 获取数据包的来源IP
                val ip = packet.address
                val senderAddress = ip.address
                val senderPort = packet.port
                val sender = "udp server端监听到来自客户端的数据，客户端" + "IP地址: " + ip + ", 客户端端口号: " + senderPort
                val udpData = "udp: 数据大小是：" + packet.length +
                        ", receivedBuffer大小是" + receivedBuffer.size +
                        ", receivedBuffer是："
                ByteUtils.printHex(senderAddress)
                ByteUtils.printHex(targetAddress)
                // 只处理来自目标IP的数据包
                val validateIP = (senderAddress.size == addressLength
                        && senderAddress[0] == targetAddress[0]
                        && senderAddress[1] == targetAddress[1]
                        && senderAddress[2] == targetAddress[2]
                        && senderAddress[3] == targetAddress[3])
                if (validateIP) {
                    // Copies only packet.length bytes, so a 12-byte datagram takes buffer[0..11].
                    // The copy is needed because the next receive overwrites the shared buffer.
                    val receivedData = receivedBuffer.asList().subList(0, packet.length)
                    val message = Message()
                    message.what = 12288
                    message.obj = receivedData.toByteArray()
                    message.arg1 = packet.length
                }
            } catch (ignored: IOException) {
                ignored.printStackTrace()
                // An IOException on a socket that is still open keeps the loop running.
                if (socket?.isClosed == true) {
                    break
                }
            }
        }
        // Reached when the loop ends through interruption or a closed socket.
        val message = Message()
        message.what = 12289
    }
}
