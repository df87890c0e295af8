/*
 * Sends find-device packets to the device and turns its replies into calls on phone-finding or
 * device-finding listeners. Z sends one fixed query, and c sends a start or stop code. Every
 * incoming packet is wrapped in a FindEventTask, which decides from the packet's bytes which
 * listener method to call.
 */
package app.device3

import ble.BleCallback
import com.veepoo.protocol.listener.base.IListener
import com.veepoo.protocol.listener.data.IFindDevicelistener
import com.veepoo.protocol.listener.data.IFindPhonelistener

class FindDeviceCommand : com.veepoo.protocol.a_2() {

    private val findStartCode = 0x0A.toByte() // 代表开始找手环
    private val findStopCode = 0x0B.toByte() // 代表停止找手环

    override fun Z(client: com.inuker.bluetooth.library.a_2?, mac: String?, callback: BleCallback?) {
        super.Z(client, mac, callback)
        val data = ByteArray(20)
        data[0] = 0xB5.toByte()
        data[1] = 0x02.toByte()
        super.send(data, client, mac, callback)
    }

    override fun c(client: com.inuker.bluetooth.library.a_2?, mac: String?, callback: BleCallback?, int: Int) {
        super.c(client, mac, callback, int)
        // 1 sends start (0x0A) and 2 sends stop (0x0B); any other value sends an all-zero packet.
        val data = when(int){
            1 -> { ByteArray(20).apply {
                this[0] = 0xB5.toByte()
                this[1] = findStartCode
            }}
            2 -> { ByteArray(20).apply {
                this[0] = 0xB5.toByte()
                this[1] = findStopCode
            }}
            else -> { ByteArray(20) }
        }
        super.send(data, client, mac, callback)
    }

    override fun a(data: ByteArray?, listener: IListener) {
        super.handler(data)
        if (data == null) return
        a(FindEventTask(data, this, listener))
    }

    /**
     * Branches are tried in order and only the first match runs, even when the listener lacks that
     * branch's interface. bs[1] is read before any length check, so packets need at least two
     * bytes.
     */
    class FindEventTask(private val bs: ByteArray, private val findCommand: FindDeviceCommand, private val listener: IListener) : Runnable{
        override fun run() {
            val hasPhone = bs[1] == 0x02.toByte()
            val hasPackeHeader = bs.size > 2
            val type = bs[1]
            val hasTypeHeader = type == 0x00.toByte()
            val hasTypeResult = bs.size > 3
            when{
                hasPhone ->{
                    if (listener is IFindPhonelistener){
                        listener.deviceFindingCYPhone()
                    }
                }
                hasPackeHeader && hasTypeHeader -> {
                    if (listener is IFindPhonelistener){
                        listener.findPhone()
                    }
                }
                // Reached only when bs[1] is neither 0x00 nor 0x02 and the packet has at least
                // four bytes. For example, bytes [x, 0x0A, 0x02, 0x00] end in findedDevice.
                hasPackeHeader && hasTypeResult -> {
                    if (listener is IFindDevicelistener){
                        if (type == findCommand.findStartCode || type == findCommand.findStopCode){
                            dispatchFindResult(bs, listener)
                        }
                    }
                }
            }
        }

    }

    companion object {
        private fun dispatchFindResult(bs: ByteArray, listener: IFindDevicelistener) {
            val data = bs[2]
            // Byte 2 values 0 to 3 map to the four outcomes; other values call nothing.
            when{
                data == 0x00.toByte() -> listener.unSupportFindDeviceByPhone()
                data == 0x01.toByte() -> listener.findingDevice()
                data == 0x02.toByte() -> listener.findedDevice()
                data == 0x03.toByte() -> listener.unFindDevice()
            }

        }

    }
}
