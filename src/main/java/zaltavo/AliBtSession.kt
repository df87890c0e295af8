/*
 * Bridges a BLE notification characteristic to the Ali agent SDK's Bluetooth message channel.
 * setupNotify registers the message callback and enables notifications. Once the notification
 * stream is set up, it runs initBtMsg on the io scheduler, then passes each notified packet on to
 * be logged as spaced hex. close undoes this, but only after a setupNotify: it disposes the
 * subscription and calls closeBtMsg, and the connected flag makes it a no-op otherwise.
 */
package zaltavo

import app.concurrent.ByteUtils
import com.alibaba.aliagentsdk.AliAgentSdk
import com.polidea.rxandroidble3.NotificationSetupMode
import devicelink.ConnectionClient
import devicelink.DeviceConnection
import io.reactivex.rxjava3.functions.Consumer as Callback2
import io.reactivex.rxjava3.functions.Function as MapFunction
import io.reactivex.rxjava3.functions.Action as Task2
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.UUID
import logging.AppLog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AliBtSession(
    private val device: DeviceConnection,
    private val agent: AliAgentSdk
) {
    companion object {
        /**
         * UUIDs looked up by the mappers: StateSelectorMapper looks up the service, and
         * GattServiceMapper looks up the write and notify characteristics.
         */
        val serviceUuid: UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        val notifyUuid: UUID = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb")
        val writeUuid: UUID = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb")
    }

    private val callback = AliBtMsgCallback()
    private var connection: ConnectionClient? = null
    private var subscription: LambdaObserver<*>? = null

    /**
     * setupNotify sets this and close clears it; it is volatile so that a close on another thread
     * sees the latest value.
     */
    @Volatile
    private var connected = false

    fun setupNotify(
        connection: ConnectionClient,
        pair: ZaltaVoController.GattCharacteristicPair,
        deviceName: String?
    ) {
        connected = true
        this.connection = connection
        agent.setBtMsgCallback(callback)
        // setupNotification emits an inner Observable once notifications are enabled. flatMap runs
        // initBtMsg and then flattens the inner stream, so each notified ByteArray reaches the
        // logging consumer and any error reaches ErrorLogConsumer.
        subscription = connection.bleConnection().setupNotification(pair.characteristic, NotificationSetupMode.DEFAULT)
            .flatMap(object : MapFunction<Observable<ByteArray>, Observable<ByteArray>> {
                override fun apply(t: Observable<ByteArray>): Observable<ByteArray> {
                    val notificationSource = t
                    val log = AppLog.tree
                    log.tag("Fc#ZaltaVoNew")
                    log.debug("initBtMsg:%s", deviceName)
                    val task = Task2 { this@AliBtSession.startBtMsg(deviceName) }
                    val completable = Completable.fromAction(task)
                    val scheduler = Schedulers.io()
                    val completableSubscribe = completable.subscribeOn(scheduler)
                    // Waits until initBtMsg has run on the scheduler before passing the
                    // notifications on. An interrupt cancels the pending work and is propagated;
                    // an error of initBtMsg is propagated too, so a failed initBtMsg fails the
                    // notification stream and reaches ErrorLogConsumer.
                    completableSubscribe.blockingAwait()
                    return notificationSource
                }
            })
            .subscribe(object : Callback2<Any> {
                // Logs the notified packet as spaced hex; nothing else is done with the packet
                // here.
                override fun accept(t: Any) {
                    val pkg = t as ByteArray
                    val log = AppLog.tree
                    log.tag("Fc#ZaltaVoNew")
                    log.debug("Upload Ali callback:%s, data:%s", null, ByteUtils.toSpacedHex(pkg))
                }
            }, ErrorLogConsumer.instance) as LambdaObserver<*>
    }

    fun close() {
        // Returns early unless setupNotify has run since the last close, so repeated close calls
        // reach closeBtMsg at most once per setup.
        if (!connected) return
        connected = false
        subscription?.dispose()
        agent.closeBtMsg()
    }

    private fun startBtMsg(deviceName: String?) {
        agent.initBtMsg(deviceName, AliBtInitStateListener())
    }

    /**
     * Shared error handler that reports each Throwable under the Fc#ZaltaVoNew tag.
     */
    class ErrorLogConsumer : Callback2<Any> {
        override fun accept(t: Any) {
            val err = t as Throwable
            val log = AppLog.tree
            log.tag("Fc#ZaltaVoNew")
            log.report(err)
        }
        companion object {
            val instance = ErrorLogConsumer()
        }
    }
}
