/*
 * Turns the second batch's LcdShape into DialPushInfo by parsing the stored first reply with its
 * shape; the input must be an LcdShape.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import app.dial.LcdShape
import dial.codec.DialCodec
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

class PacketResultMapper<T, R>(private val packet: AllaLioPacket, private val deviceInfo: FcDeviceInfo) : Function<T & Any, R & Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(target: T & Any): R & Any =
        DialCodec.parse(packet, (target as LcdShape).shape, deviceInfo) as (R & Any)
}
