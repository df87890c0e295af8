/*
 * Stand-in for the FC watch SDK's device connection (not served; the tree imports it as
 * connection.DeviceConnection, connector.DeviceConnection and devicelink.DeviceConnection, which
 * are aliases of this class): an idle FC watch over Android's Bluetooth. switchDevice(device)
 * connects at once and reports PRE_CONNECTING, PRE_CONNECTED, CONNECTING and
 * CONNECTED; switchDevice(null)
 * reports DISCONNECTED. Operations run on a queue, one at a time in turn, whose packets the
 * watch accepts and keeps in
 * [written]; an operation waiting for a reply the watch does not send times out as the project's
 * operation says. The operations added with addOperation are kept, not run.
 * The watch answers the queries of its state from the values it holds, on its own thread after the
 * request, in the forms the tree's parsers read: the battery (2/27) with 2/28 [not charging, one
 * battery, [battery] %], the UI info (2/67) with 2/68 [[uiInfo]'s number, serial and style, 2 bytes
 * each big-endian], the goals (2/-103) with 2/-102 [[goals]], and it accepts a disconnect request
 * (3/21) with 3/22 [0]. A goal write (2/6) sets [goals]: all of them from its 18 bytes, the steps
 * alone from a shorter one (the tree's step-only form). The starting values and the reading of a
 * short goal write are this stand-in's own.
 * A history sync request (5/1 with the data type, SyncTask's) the idle watch answers too:
 * it starts (7), sends the records it holds for that type in [syncRecords] one chunk each (48)
 * and ends with their total size (8, 4 bytes big-endian), on its own thread after the request;
 * the records are gone once sent.
 */
package connection

import allalio.AllaLioOperation
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import app.sms2.FcDeviceEvent
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.connector.FcDisconnectedReason
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import x8.AllaLioPacket

class DeviceConnection(val config: ConnectionConfig.Builder) {

    /** Looks a watch up by its address; a malformed address throws IllegalArgumentException. */
    class BleClient {
        fun a(address: String): BluetoothDevice {
            val adapter = BluetoothAdapter.getDefaultAdapter()
                ?: throw IllegalStateException("no Bluetooth adapter")
            return adapter.getRemoteDevice(address)
        }
    }

    private val stateSubject = BehaviorSubject.createDefault(FcConnectorState.DISCONNECTED)

    @Volatile
    private var device: BluetoothDevice? = null

    val bleClient = BleClient()

    @Volatile
    var closed: Boolean = false

    @Volatile
    var disconnectedReason: FcDisconnectedReason = FcDisconnectedReason.ERROR_UNKNOWN

    @Volatile
    var bindOrLogin: Boolean = true

    /** The events the connected watch reports; the idle watch reports none. */
    val deviceEvents: PublishSubject<FcDeviceEvent> = PublishSubject.create()

    /** Whether a bond with the watch's classic (audio) side is made even when one exists. */
    @Volatile
    var isEnsureBond: Boolean = false

    /** The watch's user-info data (its state flags, e.g. HFP connected); the idle watch reports none. */
    val userInfo: UserInfo = UserInfo()

    /** The connection's events (a failed connect, ...). */
    val eventSubject: PublishSubject<Any> = PublishSubject.create()

    /** The live connection to the watch, null while disconnected. */
    @Volatile
    var connection: ConnectionClient? = null

    /** Packets the watch has received, in order. */
    val written: MutableList<AllaLioPacket> = CopyOnWriteArrayList()

    /** The operations registered to run on connect, with their handlers. */
    val operations: MutableList<Pair<Any, Any?>> = CopyOnWriteArrayList()

    private val responses = PublishSubject.create<AllaLioPacket>()

    /** The history records the watch holds, by data type, as the chunks it sends them in. */
    val syncRecords: MutableMap<Int, List<ByteArray>> = java.util.concurrent.ConcurrentHashMap()

    private fun answerSync(type: Byte) {
        val chunks = syncRecords.remove(type.toInt() and 0xFF) ?: emptyList()
        responses.onNext(AllaLioPacket(7, type, null))
        for (chunk in chunks) responses.onNext(AllaLioPacket(48, type, chunk))
        val size = chunks.sumOf { it.size }
        responses.onNext(AllaLioPacket(8, type, byteArrayOf((size ushr 24).toByte(), (size ushr 16).toByte(), (size ushr 8).toByte(), size.toByte())))
    }

    /** The custom cards and their limits the watch holds; the idle watch holds none. */
    @Volatile
    var customCards: app.fc.model.CardsLimit? = null

    /** The battery level the watch reports, in percent. */
    @Volatile
    var battery: Int = 100

    /** The watch's UI (firmware) version. */
    @Volatile
    var uiInfo = app.fc.model.UiInfo(1, 0, 0)

    /**
     * The goals the watch holds, as a goal write (2/6) carries them: steps, 4 zero bytes, kcal ×
     * 1000, the time they were set and the sport minutes (4000 steps, 300 kcal and 30 minutes, the
     * app's defaults, until one is written).
     */
    val goals: ByteArray = java.nio.ByteBuffer.allocate(18).putInt(4000).putInt(0).putInt(300_000).putInt(0).putShort(30).array()

    /** The watch's answer to a query of its state or a disconnect request, null for a packet it does not answer. */
    private fun answer(packet: AllaLioPacket): AllaLioPacket? = when (packet.cmdId.toInt() to packet.keyId.toInt()) {
        2 to 27 -> AllaLioPacket(2, 28, byteArrayOf(0, 1, battery.toByte()))
        2 to 67 -> AllaLioPacket(2, 68, java.nio.ByteBuffer.allocate(6).putShort(uiInfo.uiNum.toShort())
            .putShort(uiInfo.uiSerial.toShort()).putShort(uiInfo.styleIndex.toShort()).array())
        2 to -103 -> AllaLioPacket(2, -102, goals.copyOf())
        3 to 21 -> AllaLioPacket(3, 22, byteArrayOf(0))
        else -> null
    }

    private val queue = object : AllaLioQueue, CustomCardSource {
        override fun customCards(): app.fc.model.CardsLimit? = this@DeviceConnection.customCards

        override fun send(packet: AllaLioPacket, resource: Releasable) {
            if (device == null) throw IllegalStateException("not connected")
            written.add(packet)
            val type = packet.keyData
            if (packet.cmdId.toInt() == 2 && packet.keyId.toInt() == 6 && type != null) type.copyInto(goals, 0, 0, if (type.size < 18) 4 else 18)
            // like a watch over the air, the answer comes after the request has gone out
            if (packet.cmdId.toInt() == 5 && packet.keyId.toInt() == 1 && type != null && type.size == 1)
                io.reactivex.rxjava3.schedulers.Schedulers.single().scheduleDirect { answerSync(type[0]) }
            else answer(packet)?.let { reply -> io.reactivex.rxjava3.schedulers.Schedulers.single().scheduleDirect { responses.onNext(reply) } }
        }

        override fun responses(): Observable<AllaLioPacket> = responses
    }

    val stateObservable: Observable<FcConnectorState>
        get() = stateSubject.distinctUntilChanged()

    val connectionStates: Observable<FcConnectorState>
        get() = stateObservable

    val connectionState: Observable<FcConnectorState>
        get() = stateObservable

    fun connectorState(): Observable<FcConnectorState> = stateObservable

    fun currentState(): FcConnectorState = stateSubject.value!!

    fun currentDevice(): BluetoothDevice? = device

    fun bluetoothDevice(): BluetoothDevice? = device

    fun bleDevice(): BluetoothDevice? = device

    fun state(): FcConnectorState = currentState()

    /** Whether a firmware update runs on this connection (set by the DFU path). */
    @Volatile
    private var upgrading: Boolean = false

    fun setUpgrading(value: Boolean) {
        upgrading = value
    }

    fun isUpgrading(): Boolean = upgrading

    fun switchDevice(newDevice: BluetoothDevice?) {
        synchronized(this) {
            if (newDevice == null) {
                device = null
                connection = null
                stateSubject.onNext(FcConnectorState.DISCONNECTED)
                return
            }
            if (device != null && device!!.address != newDevice.address) {
                device = null
                connection = null
                stateSubject.onNext(FcConnectorState.DISCONNECTED)
            }
            device = newDevice
            stateSubject.onNext(FcConnectorState.PRE_CONNECTING)
            connection = ConnectionClient(this, newDevice)
            stateSubject.onNext(FcConnectorState.PRE_CONNECTED)
            stateSubject.onNext(FcConnectorState.CONNECTING)
            stateSubject.onNext(FcConnectorState.CONNECTED)
        }
    }

    fun addOperation(operation: Any, handler: Any?) {
        operations.add(Pair(operation, handler))
    }

    private val lane = Any()
    private var busy = false
    private val waiting = ArrayDeque<() -> Unit>()

    /** Starts [start] once the queue is free; the queue runs one operation at a time, in turn. */
    private fun whenFree(start: () -> Unit) {
        synchronized(lane) {
            if (busy) {
                waiting.addLast(start)
                return
            }
            busy = true
        }
        start()
    }

    private fun free() {
        val next = synchronized(lane) { waiting.removeFirstOrNull().also { if (it == null) busy = false } }
        next?.invoke()
    }

    /**
     * Runs [operation] on the watch's queue, as the project's queue task (OperationSubscription),
     * once the operations before it have ended or released the queue.
     */
    internal fun <T : Any> execute(operation: AllaLioOperation<T>): Observable<T> {
        return Observable.create { emitter ->
            whenFree {
                val resource = object : Releasable {
                    private val released = java.util.concurrent.atomic.AtomicBoolean()
                    override fun release() {
                        if (released.compareAndSet(false, true)) free()
                    }

                    override val isReleased: Boolean
                        get() = released.get()
                }
                if (emitter.isDisposed) {
                    resource.release()
                    return@whenFree
                }
                emitter.setDisposable(
                    allalio.OperationSubscription(queue, operation).toObservable(resource)
                        .doFinally { resource.release() }
                        .subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
                )
            }
        }
    }

    /** The watch sends [packet] back: the reply to a waiting request with the same keys (played by tests). */
    fun reply(packet: AllaLioPacket) = responses.onNext(packet)

    /** The packets the watch sends on its own (played by tests with [reply]). */
    fun incomingData(): Observable<AllaLioPacket> = responses
}
