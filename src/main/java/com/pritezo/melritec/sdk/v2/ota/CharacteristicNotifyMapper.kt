/*
 * Rx function that turns a characteristic into its notification stream on the manager's current
 * connection. Each emitted inner observable goes to NotifyObservableHandler, which stores it in
 * the session. The stream ends when the session's stopSubject emits. When no connection exists,
 * the result is an error stream carrying BleDisconnectedException.
 */
package com.pritezo.melritec.sdk.v2.ota

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeUntil

class CharacteristicNotifyMapper(val m: OtaManager) : Function<Any, Observable<*>> {
    override fun apply(t: Any): Observable<*> {
        // Input that is not a characteristic throws ClassCastException.
        val bluetoothGattCharacteristic: BluetoothGattCharacteristic =
            t as BluetoothGattCharacteristic
        val rxBleConnection = m.rxBleConnection
        // The connection is read once here, so a later updateConnection does not affect this
        // stream.
        val result: Observable<*>? = if (rxBleConnection != null) {
            val mapped = rxBleConnection.setupNotification(
                bluetoothGattCharacteristic,
                NotificationSetupMode.COMPAT
            ).map(NotifyObservableHandler(m))
            // Notifications end as soon as the session's stopSubject emits. Without a session,
            // a never-ending stream is used in its place.
            ObservableTakeUntil(mapped, m.session?.stopSubject ?: Observable.never<Any>())
        } else {
            null
        }
        val result2 = result ?: Observable.error<Any>(BleDisconnectedException())
        return result2
    }
}
