/*
 * Fallback for the dial query: it ignores the error and parses the first batch reply with a null
 * shape and the given device info.
 */
package app.bluetooth

import app.dial.DialPushInfo
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import dial.codec.DialCodec
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket

class ErrorFallbackMapper(private val packet: AllaLioPacket, private val deviceInfo: FcDeviceInfo) :
    Function<Throwable, DialPushInfo> {
    override fun apply(error: Throwable): DialPushInfo {
        return DialCodec.parse(packet, null, deviceInfo)
    }
}
