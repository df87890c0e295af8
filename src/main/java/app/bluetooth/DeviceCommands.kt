/*
 * Builds command and query packets for the connector and returns them as Rx Singles or
 * Completables. Feature-gated calls read deviceState.deviceInfo and either fail with
 * FcUnSupportFeatureException or, for sendCommand, return EmptyResult. Construction also creates
 * the AudioDeviceManager, which registers its receiver and subscriptions at once, and subscribes a
 * ConnectedStateConsumer. The dial query chains two packet batches, the second optional, and
 * mapper classes turn the replies into DialPushInfo.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.auth.CustomCardListRequest
import app.dial.DialPushInfo
import app.dial.LcdShape
import app.fc.model.CardsLimit
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import app.login.listener.DensityUtil
import connection.DeviceConnection
import connection.PacketSender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import java.nio.charset.Charset
import x8.AllaLioPacket
import app.core3.InternalStorage

class DeviceCommands(
    internal val connector: DeviceConnection,
    private val deviceState: DeviceState,
    context: Context,
    adapter: BluetoothAdapter?,
    storage: InternalStorage
) : AgentHost, DeviceFeatures {

    internal val audioDeviceManager = AudioDeviceManager(connector, deviceState, context, adapter, storage.getPreferences())

    /**
     * Starts at 241 from init and is replaced by the contentLimit of each successful custom card
     * request.
     */
    internal var status: Int

    @Volatile
    internal var cachedBytes: ByteArray? = null

    internal var lastSyncTime: Long = 0

    init {
        connector.connectionStates.subscribe(ConnectedStateConsumer(this))
        status = 241
    }

    // DeviceFeatures interface methods

    override fun requestAlarms(): Single<AlarmListResult> {
        val versionQuery = AllaLioPacket(2.toByte(), 3.toByte(), null)
        val numberQuery = AllaLioPacket(2.toByte(), 4.toByte(), null)
        return PacketSender.query(connector, versionQuery, numberQuery)
            .map(AlarmListMapper)
    }

    override fun requestCustomCards(): Single<CardsLimit> {
        val info = deviceState.deviceInfo
        if (!info.isSupportFeature(0x210)) {
            return Single.error(FcUnSupportFeatureException())
        }
        val request = CustomCardListRequest()
        val jsonPacket = connector.execute(request)
        // Only the first emitted value is used, and an empty stream becomes an error through
        // firstOrError.
        return jsonPacket.firstOrError().doOnSuccess { limit ->
            status = limit.contentLimit
        }
    }

    override fun requestDialPushInfo(): Single<DialPushInfo> {
        val info = deviceState.deviceInfo
        if (!info.isSupportFeature(0x107)) {
            return Single.error(FcUnSupportFeatureException())
        }

        val keysQuery = AllaLioPacket(2, 0x52.toByte(), null)
        val hashQuery = AllaLioPacket(2, 0x53.toByte(), null)
        val batch = PacketSender.query(connector, keysQuery, hashQuery)

        // pair is the first batch reply. Both mappers get the outer info snapshot, while the
        // feature check below reads deviceState again.
        return SingleFlatMap<AllaLioPacket, DialPushInfo>(batch) { pair ->
            // check whether the extra query is supported
            val runtimeFetch = if (!deviceState.deviceInfo.isSupportFeature(0x122)) {
                Single.error<LcdShape>(FcUnSupportFeatureException())
            } else {
                val stepQuery = AllaLioPacket(2, 0x7D.toByte(), null)
                val distQuery = AllaLioPacket(2, 0x7E.toByte(), null)
                val batch2 = PacketSender.query(connector, stepQuery, distQuery)
                batch2.map(ShapeParser)
            }
            // build the result; on error build it without the extra data
            runtimeFetch
                .map(PacketResultMapper<LcdShape, DialPushInfo>(pair, info))
                .onErrorReturn(ErrorFallbackMapper(pair, info))
        }
    }

    override fun setAlarms(alarms: ArrayList<FcAlarm>?): Completable {
        var payload: ByteArray? = null
        // A null or empty list leaves payload null, so the packet goes out with no payload.
        if (!alarms.isNullOrEmpty()) {
            val encoded = ArrayList<ByteArray>(alarms.size)
            var totalSize = 0
            for (alarm in alarms) {
                alarm.adjust()
                var year = alarm.year
                var month = alarm.month
                // Years above 2000 are sent as an offset and the month is then incremented, so
                // 2024 and 4 become 24 and 5.
                if (year > 2000) {
                    year -= 2000
                    month++
                }
                val label = alarm.label
                val labelBytes: ByteArray?
                val labelLength: Int
                if (label != null && label.length > 0) {
                    labelBytes = label.toByteArray(Charset.defaultCharset())
                    // The label is encoded with the platform default charset and cut to at most 32
                    // bytes.
                    labelLength = minOf(labelBytes.size, 32)
                } else {
                    labelBytes = null
                    labelLength = 0
                }
                val itemSize = labelLength + 6
                val item = ByteArray(itemSize)
                // item length minus one, then packed date, time, id, repeat and enabled flag, then the label
                item[0] = (labelLength + 5).toByte()
                // toByte keeps the low 8 bits, so fields straddle bytes: year fills bits 7-2 of
                // item[1] and the month's upper two bits fill bits 1-0. With year 24 and month 5
                // this gives 96 or 1 = 97.
                item[1] = (year shl 2 or (month shr 2)).toByte()
                // The month's low two bits land in bits 7-6, day in bits 5-1, and the hour's bit 4
                // in bit 0.
                item[2] = (month shl 6 or (alarm.day shl 1) or (alarm.hour shr 4)).toByte()
                // The hour's low four bits go high, and the minute's upper four bits go low.
                item[3] = (alarm.hour shl 4 or (alarm.minute shr 2)).toByte()
                // The minute's low two bits take bits 7-6 and id takes bits 5-3; bits 2-0 stay
                // zero.
                item[4] = (alarm.minute shl 6 or (alarm.id shl 3)).toByte()
                val enabledFlag = if (alarm.isEnabled) 128 else 0
                // Bit 7 carries the enabled flag on top of repeat.
                item[5] = (alarm.repeat or enabledFlag).toByte()
                if (labelBytes != null && labelLength > 0) {
                    System.arraycopy(labelBytes, 0, item, 6, labelLength)
                }
                totalSize += itemSize
                encoded.add(item)
            }
            // Items are joined in list order into one buffer sized from the summed item lengths.
            payload = ByteArray(totalSize)
            var offset = 0
            for (item in encoded) {
                System.arraycopy(item, 0, payload, offset, item.size)
                offset += item.size
            }
        }
        val packet = AllaLioPacket(2.toByte(), 0x02.toByte(), payload)
        return PacketSender.write(connector, packet)
    }

    override fun sendCommand(mode: Int, s: ByteArray?): Completable {
        val info = deviceState.deviceInfo
        if (!info.isSupportFeature(0x11d)) {
            return EmptyResult.create()
        }
        // The layout is mode, length, data, so mode 1 with s {9, 8} gives {1, 2, 9, 8}; a null or
        // empty s sends only the mode byte.
        val rawPayload = if (s != null && s.isNotEmpty()) {
            ByteArray(s.size + 2).also {
                it[0] = mode.toByte()
                it[1] = s.size.toByte() // max 255 bytes
                System.arraycopy(s, 0, it, 2, s.size)
            }
        } else {
            byteArrayOf(mode.toByte())
        }
        return DensityUtil.createCommand(0x02.toByte(), 0x70.toByte(), rawPayload, connector)
    }

    override fun setMode(mode: Byte): Completable {
        // The mode is followed by three zero bytes, giving a fixed four-byte payload.
        val payload = byteArrayOf(mode, 0, 0, 0)
        val packet = AllaLioPacket(2.toByte(), 0x3A.toByte(), payload)
        return PacketSender.write(connector, packet)
    }
}
