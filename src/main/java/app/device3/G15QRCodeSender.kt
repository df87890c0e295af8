/*
 * Encodes a G15QRCode into one tagged byte buffer, splits it into packets sized to the stored MTU,
 * and sends them in order. It also turns the device's reply into a success or failure callback.
 * The send override writes qrCode before building the buffer, and the reply override stores the
 * listener in qrCodeSendListener.
 */
package app.device3

import ble.BleCallback
import com.inuker.bluetooth.library.a_2
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IListener
import com.veepoo.protocol.listener.data.IG15QRCodeSendListener
import com.veepoo.protocol.model.G15QRCode
import com.veepoo.protocol.shareprence.VpSpGetUtil

class G15QRCodeSender : com.veepoo.protocol.a_2() {
    override fun a(
        a2: a_2?,
        mac: String?,
        listener: BleCallback?,
        g15QRCode: G15QRCode
    ) {
        super.a(a2, mac, listener, g15QRCode)
        qrCode = g15QRCode
        // qrCodeCmdByteLength must be at least 11 plus the four field lengths, or the last writes
        // go out of bounds. The layout is two header bytes and the type, then content, name, group
        // and number, each as a marker byte, a one-byte length and the bytes.
        val dataCmd = ByteArray(g15QRCode.qrCodeCmdByteLength)
        dataCmd[0] = -96
        dataCmd[1] = 1
        dataCmd[2] = qrCode.qrType.toByte()
        dataCmd[3] = -95
        // Each length is stored in one byte, so only its low eight bits survive.
        dataCmd[4] = qrCode.qrContentByteLength.toByte()
        for (i in qrCode.qrContentBytes.indices) {
            dataCmd[5 + i] = qrCode.qrContentBytes[i]
        }
        dataCmd[5 + qrCode.qrContentByteLength] = -94
        dataCmd[6 + qrCode.qrContentByteLength] = qrCode.qrNameByteLength.toByte()
        for (i in qrCode.qrNameBytes.indices) {
            dataCmd[7 + qrCode.qrContentByteLength + i] = qrCode.qrNameBytes[i]
        }
        dataCmd[7 + qrCode.qrContentByteLength + qrCode.qrNameByteLength] = -93
        dataCmd[7 + qrCode.qrContentByteLength + qrCode.qrNameByteLength + 1] =
            qrCode.qrGroupByteLength.toByte()
        for (i in qrCode.qrGroupBytes.indices) {
            dataCmd[9 + qrCode.qrContentByteLength + qrCode.qrNameByteLength + i] =
                qrCode.qrGroupBytes[i]
        }
        dataCmd[9 + qrCode.qrContentByteLength + qrCode.qrNameByteLength + qrCode.qrGroupByteLength] =
            -92
        dataCmd[10 + qrCode.qrContentByteLength + qrCode.qrNameByteLength + qrCode.qrGroupByteLength] =
            qrCode.qrNumberByteLength.toByte()
        for (i in qrCode.qrNumberBytes.indices) {
            dataCmd[11 + qrCode.qrContentByteLength + qrCode.qrNameByteLength + qrCode.qrGroupByteLength + i] =
                qrCode.qrNumberBytes[i]
        }
        val vpSpVariInstance = VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext)
        var mtu: Int = vpSpVariInstance.mtuValue
        // A small or unset MTU is raised to 20, so each packet has room for at least 18 buffer
        // bytes.
        if (mtu <= 20) mtu = 20
        var tSize: Int = mtu
        // Two bytes of each packet are header, so each packet carries mtu - 2 buffer bytes.
        tSize -= 2
        // Ceiling division: a 45-byte buffer with mtu 20 gives 18 bytes per packet, and 45 / 18 =
        // 2 remainder 9, so there are 3 packets, the last holding 9 bytes and 9 zero pad bytes.
        var size = qrCode.qrCodeCmdByteLength / tSize
        if (qrCode.qrCodeCmdByteLength % tSize != 0) {
            size++
        }
        val dataCmds: MutableList<ByteArray?> = ArrayList(size)
        for (j in 0 until size) {
            val data = ByteArray(mtu)
            data[0] = -69
            data[1] = 1
            val start = j * tSize
            for (i in 0 until tSize) {
                val currentIndex = start + i
                if (currentIndex < qrCode.qrCodeCmdByteLength) {
                    data[2 + i] = dataCmd[currentIndex]
                } else {
                    data[2 + i] = 0
                }
            }
            dataCmds.add(data)
        }
        // Packets go out in index order, each with the same callback.
        for (data in dataCmds) {
            this.send(data, a2, mac, listener)
        }
    }

    lateinit var qrCode: G15QRCode

    lateinit var qrCodeSendListener: IG15QRCodeSendListener
    override fun a(response: ByteArray?, listener: IListener?) {
        super.a(response, listener)
        a(object : Runnable {
            override fun run() {
                if (listener != null) {
                    // The cast throws ClassCastException for any other listener type.
                    val sendListener = listener as IG15QRCodeSendListener
                    qrCodeSendListener = sendListener
                    if (response != null) {
                        // Requires at least three bytes. Byte 2 is 0 for failure and 1 for
                        // success; any other value gives no callback.
                        if (response[2] == 0x00.toByte()) {
                            sendListener.onG15QRCodeSendFailed()
                        } else if (response[2] == 0x01.toByte()) {
                            sendListener.onG15QRCodeSendSuccess()
                        }
                    }
                }
            }
        })
    }
}
