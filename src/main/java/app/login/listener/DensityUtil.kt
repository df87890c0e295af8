package app.login.listener

import android.content.res.Resources
import android.util.DisplayMetrics
import allalio.DualRequestOperation
import connection.DeviceConnection
import connection.PacketSender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import observable.Priority2
import x8.AllaLioPacket

/**
 * dp to pixel conversion with the display's density, for code that has no Context at hand.
 * Results are truncated to whole pixels.
 */
object DensityUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    /** Sends one packet of the FC watch's protocol through [connection] and completes. */
    @JvmStatic
    fun createCommand(cmdId: Byte, keyId: Byte, keyData: ByteArray?, connection: DeviceConnection): Completable =
        PacketSender.write(connection, AllaLioPacket(cmdId, keyId, keyData))

    /** Sends one packet of the FC watch's protocol and emits the watch's reply to the same keys. */
    @JvmStatic
    fun sendPacket(cmdId: Int, keyId: Int, keyData: ByteArray?, connection: DeviceConnection): Observable<AllaLioPacket> {
        val packet = AllaLioPacket(cmdId.toByte(), keyId.toByte(), keyData)
        return connection.execute(DualRequestOperation(packet, packet, Priority2.NORMAL))
    }
}
