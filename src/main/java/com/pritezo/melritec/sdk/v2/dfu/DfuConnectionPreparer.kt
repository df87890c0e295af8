/*
 * When the connector is CONNECTED, sends the prepare packets to the watch, parses the reply with
 * IntPacketParser, waits at most 10,000 ms and passes it through DfuErrorMapper, keeping only
 * completion or error. When it is not connected, nothing is sent. SingleDelayWithCompletable
 * subscribes to the device Single only after that completable completes, so a failed or late reply
 * arrives as an error instead of the device.
 */
package com.pritezo.melritec.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.exception.FcDfuException
import app.bluetooth.IntPacketParser
import connection.PacketSender
import app.melritec.FcConnectorImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.rxjava3.schedulers.Schedulers
import x8.AllaLioPacket
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * 发送dfu【开始】和【准备】命令。
 */
internal class DfuConnectionPreparer(
        private val connector: FcConnectorImpl
) : DfuStarter {
    /**
     * 返回的是设备实例。而不是ota升级的结果！
     */
    override fun startDfu(
        mode: FcDfuManager.DfuMode,
        dfuType: FcDfuManager.DfuType
    ): SingleDelayWithCompletable<BluetoothDevice> {
        // The connection state is read once, when startDfu is called, not when the result is
        // subscribed.
        val completable: Completable = if (connector.connector.state() == FcConnectorState.CONNECTED) {
            val sent = PacketSender.query(
                connector.connector,
                AllaLioPacket(1, 1, null),
                AllaLioPacket(1, 2, null)
            ).map(IntPacketParser)
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // A missing reply becomes a TimeoutException on the computation scheduler.
            val mapped = sent.timeout(DFU_REPLY_TIMEOUT_MS, unit, scheduler).map(DfuErrorMapper.INSTANCE)
            mapped.ignoreElement()
        } else {
            Completable.complete()
        }
        // A null device gives an error Single, so a caller never receives a null device.
        val device: Single<BluetoothDevice> = connector.connector.bluetoothDevice()?.let { Single.just(it) }
            ?: Single.error<BluetoothDevice>(FcDfuException(4, 2, null, null))
        return SingleDelayWithCompletable(device, completable)
    }

    private companion object {
        // The wait for the watch's reply to the prepare command (the SDK's value is in no file).
        const val DFU_REPLY_TIMEOUT_MS = 10_000L
    }
}
