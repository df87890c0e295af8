/*
 * Handles find-phone over BLE. As an RxJava predicate it keeps only matching AllaLioPacket
 * messages, and as a listener it forwards start and stop to FindPhoneUtil. buildFrame wraps a
 * payload twice: first in a five-byte header with an optional length field, then in an outer pack
 * with a prefix, a size field and a trailing e_2.h value.
 */
package app.ble2

import android.util.Log
import com.caltenex.ble.conn.listener.CRPFindPhoneListener
import com.caltenex.q.e_2
import com.transsion.common.utils.FindPhoneUtil
import io.reactivex.rxjava3.functions.Predicate
import x8.AllaLioPacket

/**
 * 关于找手机
 */
object PhoneFinder : Predicate<Any>, CRPFindPhoneListener {

    /**
     * Accepts only packets with cmdId 2 and keyId -59 (0xC5); any other type than AllaLioPacket
     * throws ClassCastException.
     */
    override fun test(t: Any): Boolean {
        val msg = (t as AllaLioPacket)
        return msg.cmdId.toInt() == 2 && msg.keyId.toInt() == -59
    }

    override fun onFindPhone() {
        FindPhoneUtil.startFindingPhone()
    }

    override fun onFindPhoneComplete() {
        FindPhoneUtil.stopFindingPhone()
    }

    @JvmStatic
    fun log(msg: String?) {
        if (null != msg) {
            Log.i("FastBle", msg)
        }
    }

    @JvmStatic
    fun buildFrame(fd: Byte, status: Byte, data: ByteArray): ByteArray {
        // Sizes up to 127 fit a non-negative Byte at index 4; larger ones would wrap negative
        // under toByte, so a separate length field follows the header.
        return if (data.size > 127) {
            var hex = Integer.toHexString(data.size)
            if (hex.length % 2 != 0) {
                hex = "0$hex"
            }
            // length field is sent low byte first
            val lengthBytes: ByteArray = e_2.f(hex)
            lengthBytes.reverse()
            // Index 4 then holds the length field's byte count, taken from the hex digit count:
            // size 300 gives 12c, padded to 012c, so 2 and binary 00000010.
            val binary = Integer.toBinaryString(hex.length / 2)
            ByteArray(data.size + 5 + lengthBytes.size).apply {
                this[0] = 0x24
                this[1] = 0x0D
                this[2] = fd
                this[3] = e_2.a("1" + e_2.d(status).substring(1))
                this[4] = e_2.a(binary.padStart(8, '0'))
                System.arraycopy(lengthBytes, 0, this, 5, lengthBytes.size)
                System.arraycopy(data, 0, this, 5 + lengthBytes.size, data.size)
            }
        } else {
            ByteArray(data.size + 5).apply {
                this[0] = 0x24
                this[1] = 0x0D
                this[2] = fd
                this[3] = e_2.a("1" + e_2.d(status).substring(1))
                this[4] = e_2.a("1" + e_2.d(data.size.toByte()).substring(1))
                System.arraycopy(data, 0, this, 5, data.size)
            }
        }.let {
            val code: ByteArray = e_2.h(it)
            // The six extra bytes are a 2-byte prefix, a 2-byte size and a 2-byte trailer. The
            // size field stores the inner length plus 2, so a 10-byte inner frame gives a 16-byte
            // pack with size 12.
            val pack = ByteArray(it.size + 6)
            val size: ByteArray = e_2.c((it.size + 2).toShort())
            pack[0] = 0xAF.toByte()
            pack[1] = 0x03
            System.arraycopy(size, 0, pack, 2, 2)
            System.arraycopy(it, 0, pack, 4, it.size)
            System.arraycopy(code, 0, pack, pack.size - 2, 2)
            pack
        }
    }
}
