package app.dial2

import logging.AppLog
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import app.concurrent.ByteUtils
import app.util2.PacketDecoder
import app.util2.TimestampedName
import app.fc.model.IndexProgress
import dial.codec.DialCodec
import melritec.model.BloodOxygenRecord
import melritec.model.DeviceDataPacket
import melritec.model.SportDetail
import melritec.model.SportRecord
import callbacks.Callback2
import callbacks.MapFunction
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import java.util.GregorianCalendar

/**
 * Holds the callbacks that adapt SDK streams to the wearable listeners.
 */
class FcWatchDevice {

    class TransStartingConsumer(private val listener: OnWatchFaceTransListener) :
        Callback2<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            listener.onTransProgressStarting()
        }
    }

    class TransErrorConsumer(
        private val listener: OnWatchFaceTransListener,
        private val manager: FcWatchDevice
    ) : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
            // Every failure is converted through toThdError and reported with an empty message.
            listener.onTransError(toThdError(manager, error), "")
        }
    }

    class TransStartingRetryConsumer(private val listener: OnWatchFaceTransListener) :
        Callback2<Disposable> {
        @Throws(Exception::class)
        override fun accept(disposable: Disposable) {
            listener.onTransProgressStarting()
        }
    }

    class TransErrorRetryConsumer(
        private val listener: OnWatchFaceTransListener,
        private val manager: FcWatchDevice
    ) : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
            listener.onTransError(toThdError(manager, error), "")
        }
    }

    /**
     * Any state other than CONNECTED maps to false.
     */
    object ConnectedStatePredicate : MapFunction<FcConnectorState, Boolean> {
        override fun apply(state: FcConnectorState): Boolean {
            return state === FcConnectorState.CONNECTED
        }
    }

    object ErrorLogConsumer1 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer2 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer3 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer4 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer5 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    /**
     * index is shared with ContactSaveFailConsumer and always points at the first contact not yet
     * reported.
     */
    class ContactSavedConsumer(
        private val contacts: ArrayList<WatchContactBean>,
        private val index: Ref.IntRef,
        private val manager: FcWatchDevice
    ) : Callback2<IndexProgress> {
        override fun accept(progress: IndexProgress) {
            // Reports every contact up to progress.index, so a skipped progress event still
            // reports each id once. E.g. index 0, progress 2 reports contacts 0, 1 and 2, then
            // index becomes 3.
            for (i in index.element..progress.index) {
                manager.contactsListener?.onSavedSuccess(contacts[i].id)
            }
            index.element = progress.index + 1
        }
    }

    class ContactSaveFailConsumer(
        private val contacts: ArrayList<WatchContactBean>,
        private val index: Ref.IntRef,
        private val manager: FcWatchDevice
    ) : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
            // getOrNull covers the case where every contact was already reported.
            contacts.getOrNull(index.element)?.let {
                manager.contactsListener?.onSavedFail(it.id)
            }
        }
    }

    class BloodOxygenConsumer(
        private val sum: Ref.IntRef,
        private val count: Ref.IntRef,
        private val manager: FcWatchDevice
    ) : Callback2<BloodOxygenRecord> {
        override fun accept(bloodOxygenRecord: BloodOxygenRecord) {
            // Readings of zero or below are left out of both sum and count.
            if (bloodOxygenRecord.value > 0) {
                sum.element += bloodOxygenRecord.value
                count.element++
                manager.bloodOxygenListener?.onMeasuring(bloodOxygenRecord.value)
            }
        }
    }

    object ErrorLogConsumer6 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer7 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer8 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    object ErrorLogConsumer9 : Callback2<Throwable> {
        override fun accept(error: Throwable) {
            AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
        }
    }

    class SportDataConsumer(
        private val listener: OnSportDataListener,
        private val manager: FcWatchDevice
    ) : Callback2<DeviceDataPacket> {
        @Throws(Exception::class)
        override fun accept(dataPacket: DeviceDataPacket) {
            val beans = ArrayList<WatchSportBean>()
            val type = dataPacket.kind
            // Any other kind throws IllegalArgumentException.
            require(type == 16)
            val packets = dataPacket.data
            val records: List<SportRecord>?
            if (packets.size == 0) {
                records = null
            } else {
                val deviceInfo = dataPacket.deviceInfo
                val hasItemExtra = deviceInfo.isSupportFeature(9)
                val hasTimeBlock = deviceInfo.isSupportFeature(24)
                val hasIndexBlock = deviceInfo.isSupportFeature(530)
                val parsed = ArrayList<SportRecord>(5)
                // Items carry one extra trailing byte when the device supports it
                val itemLength = if (hasItemExtra) 13 else 12
                // Block lengths are single bytes, so a block never exceeds 255 bytes
                val buffer = ByteArray(256)
                var details = ArrayList<SportDetail>()
                // Each record starts with an 8-byte header.
                var expected = 8
                var filled = 0
                // 0: header, 1/2: time block length and body, 3/4: index block length and body, 5: items
                var state = 0
                var groupId = 0
                var sumAt8 = 0
                var sumAt6 = 0
                var sumAt4 = 0
                var header: PacketDecoder.Header? = null
                var timeHeader: TimestampedName? = null
                var valueAt2 = 0
                // Packets form one byte stream, so a field may span packets and filled carries
                // over. Null and empty packets are skipped.
                for (packet in packets) {
                    if (packet != null && packet.isNotEmpty()) {
                        for (byte in packet) {
                            buffer[filled] = byte
                            filled++
                            if (filled == expected) {
                                when (state) {
                                    0 -> {
                                        val parsedHeader = PacketDecoder.parseHeader(type, buffer)
                                        header = parsedHeader
                                        // State stays 0 with expected 8, so the next 8 bytes are
                                        // read as another header.
                                        if (parsedHeader.count == 0) {
                                            AppLog.getLogger().apply { setTag("Fc#SyncDataParser") }
                                                .warn("Data invalid(empty):type=%d", type)
                                        } else if (hasTimeBlock) {
                                            state = 1
                                            expected = 1
                                        } else if (!hasIndexBlock) {
                                            expected = itemLength
                                            state = 5
                                        } else {
                                            state = 3
                                            expected = 1
                                        }
                                    }
                                    1 -> {
                                        expected = buffer[0].toInt() and 0xff
                                        // A length of zero is rejected, and the 256-byte buffer
                                        // holds any single-byte length.
                                        require(expected in 1..buffer.size)
                                        state = 2
                                    }
                                    2 -> {
                                        // A time block shorter than 6 bytes is dropped, and the
                                        // record falls back to the header time.
                                        if (expected < 6) {
                                            timeHeader = null
                                        } else {
                                            val time = DialCodec.parseTime(buffer, 0, GregorianCalendar())
                                            val name = ByteUtils.bytesToString(byteArrayOf(buffer[4], buffer[5]))
                                            timeHeader = TimestampedName(time, name)
                                        }
                                        if (!hasIndexBlock) {
                                            expected = itemLength
                                            state = 5
                                        } else {
                                            state = 3
                                            expected = 1
                                        }
                                    }
                                    3 -> {
                                        expected = buffer[0].toInt() and 0xff
                                        require(expected in 1..buffer.size)
                                        state = 4
                                    }
                                    4 -> {
                                        val indexes = IntArray(expected)
                                        for (i in 0 until expected) {
                                            indexes[i] = buffer[i].toInt() and 0xff
                                        }
                                        expected = itemLength
                                        state = 5
                                    }
                                    else -> {
                                        // The first non-zero group id fixes the record's group.
                                        // Items with another id advance the count but add nothing.
                                        val itemGroupId = ByteUtils.readInt(buffer, 0, 2, true)
                                        if (groupId == 0) {
                                            groupId = itemGroupId
                                        }
                                        if (groupId == itemGroupId) {
                                            // Unlike the other fields this keeps only the last
                                            // matching item's value.
                                            valueAt2 = ByteUtils.readInt(buffer, 2, 2, true)
                                            val valueAt4 = ByteUtils.readInt(buffer, 4, 2, true)
                                            val valueAt6 = ByteUtils.readInt(buffer, 6, 2, true)
                                            val valueAt8 = ByteUtils.readInt(buffer, 8, 2, true)
                                            sumAt4 += valueAt4
                                            sumAt6 += valueAt6
                                            sumAt8 += valueAt8
                                            // Offset 12 exists only in 13-byte items.
                                            val extra = if (hasItemExtra) buffer[12].toInt() and 0xff else 0
                                            details.add(SportDetail(extra))
                                        }
                                        // Every item counts toward header.count, matching or not;
                                        // the record ends after count items.
                                        val current = header!!
                                        current.index++
                                        if (current.index == current.count) {
                                            // When every item had group id 0 no record is emitted.
                                            if (groupId != 0) {
                                                val time: Long
                                                if (timeHeader == null) {
                                                    time = current.time
                                                } else {
                                                    timeHeader.toString()
                                                    time = timeHeader.time
                                                }
                                                // sumAt8 is scaled down by 1000, e.g. 2500 becomes
                                                // 2.5f.
                                                parsed.add(
                                                    SportRecord(time, groupId, valueAt2, sumAt6, sumAt8 / 1000.0f, sumAt4, details)
                                                )
                                            }
                                            // A fresh list is needed because the previous one now
                                            // belongs to the emitted record. All per-record state
                                            // resets before the next header.
                                            details = ArrayList()
                                            state = 0
                                            expected = 8
                                            groupId = 0
                                            sumAt8 = 0
                                            sumAt6 = 0
                                            sumAt4 = 0
                                            valueAt2 = 0
                                            timeHeader = null
                                        }
                                    }
                                }
                                // Runs after every completed field, so the next field fills the
                                // buffer from offset 0.
                                filled = 0
                            }
                        }
                    }
                }
                records = parsed
            }
            if (records != null) {
                for (record in records) {
                    val bean = manager.toSportBean(record)
                    AppLog.getLogger().apply { setTag("FcSDK") }.debug("sync sport:$bean")
                    // Records that toSportBean maps to null are logged but not reported.
                    if (bean != null) {
                        beans.add(bean)
                    }
                }
            }
            // The listener is called only when at least one bean was produced.
            if (beans.isNotEmpty()) {
                listener.onSportData(beans)
            }
        }
    }
}
