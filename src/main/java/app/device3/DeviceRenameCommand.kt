/*
 * Renames the device with two operation codes, 1 and 2, which share one packet layout and one
 * reply handler. Each request first encodes the name to bytes, and only an accepted name is
 * remembered in pendingName and sent. The reply handler reports success or failure for that
 * remembered name and, for operation 1 only, also saves it through VpSpSaveUtil.
 */
package app.device3

import ble.BleCallback
import com.veepoo.protocol.listener.base.IListener
import com.veepoo.protocol.listener.data.IDeviceRenameListener
import com.veepoo.protocol.model.enums.ERenameError
import com.veepoo.protocol.shareprence.VpSpSaveUtil
import java.nio.charset.Charset

class DeviceRenameCommand() : com.veepoo.protocol.a_2() {
    /**
     * Holds the last accepted name; if a second request goes out before the reply, that reply
     * reports the newer name.
     */
    var pendingName: String? = null
    @JvmField var renameListener: IDeviceRenameListener? = null

    override fun a(deviceName: String, client: com.inuker.bluetooth.library.a_2, mac: String, callback: BleCallback?) {
        super.a(deviceName, client, mac, callback)
        val encoded = encodeName(deviceName)
        if (encoded != null) {
            pendingName = deviceName
            send(buildRenamePacket(1.toByte(), encoded), client, mac, callback)
        }
    }

    override fun b(deviceName: String, client: com.inuker.bluetooth.library.a_2, mac: String, callback: BleCallback?) {
        super.b(deviceName, client, mac, callback)
        val encoded = encodeName(deviceName)
        if (encoded != null) {
            pendingName = deviceName
            send(buildRenamePacket(2.toByte(), encoded), client, mac, callback)
        }
    }

    override fun a(bs: ByteArray?, iListener: IListener?) {
        super.a(bs, iListener)
        if (iListener != null) {
            // The cast throws if a listener of another IListener type is passed; a null listener
            // keeps the previous one.
            renameListener = iListener as IDeviceRenameListener?
        }
        if (bs != null) {
            val cmd = bs[1]
            // Byte 2 is the status: 1 means success and 0 means failure; any other value reports
            // nothing.
            if (bs[2] == 1.toByte()) {
                if (cmd == 1.toByte()) {
                    VpSpSaveUtil.getVpSpVariInstance(a_5).saveDeviceName(pendingName)
                }
                a(Runnable {
                    renameListener?.onDeviceRenameSuccess(pendingName)
                })
            }
            if (bs[2] == 0.toByte()) {
                a(Runnable {
                    renameListener?.onDeviceRenameFail(ERenameError.DEVICE_MODIFY_ERROR, pendingName)
                })
            }
        }
    }

    private fun encodeName(name: String): ByteArray? {
        val bs = name.toByteArray(Charset.defaultCharset())
        val len = bs.size
        // Length is counted in bytes of the platform default charset, so a name with multibyte
        // characters can exceed 18 bytes with fewer than 18 characters. An 18-byte name fills
        // bytes 2 to 19 exactly.
        if (1 <= len && 18 >= len) return bs
        // Rejected names are not sent and leave pendingName unchanged.
        a(RenameFailNotifier(this, name))
        return null
    }

    companion object {
        private fun buildRenamePacket(op: Byte, nameBytes: ByteArray): ByteArray {
            val packet = ByteArray(20)
            packet[0] = -124 // 0x84
            packet[1] = op
            // 名称字节从第3个字节开始依次填入
            var i = 0
            for (b in nameBytes) {
                packet[i + 2] = b
                i += 1
            }
            return packet
        }
    }
}
