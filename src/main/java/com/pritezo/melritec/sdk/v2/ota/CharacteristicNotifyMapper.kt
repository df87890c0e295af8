package com.pritezo.melritec.sdk.v2.ota

import android.bluetooth.BluetoothGattCharacteristic
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import reactive.y_2
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeUntil
import io.reactivex.rxjava3.internal.operators.observable.n_2

class CharacteristicNotifyMapper(val m: OtaManager) : Function<Any?, y_2<*>> {
    override fun apply(t: Any?): y_2<*> {
        val bluetoothGattCharacteristic: BluetoothGattCharacteristic =
            t as BluetoothGattCharacteristic
        val rxBleConnection = m.rxBleConnection
        val result: y_2<*>? = if (rxBleConnection != null) {
            val mapped = rxBleConnection.g(
                bluetoothGattCharacteristic,
                NotificationSetupMode.COMPAT
            ).j(NotifyObservableHandler(m))
            // Notifications end as soon as the session's stopSubject emits. Without a session,
            // n_2.a is used in its place.
            ObservableTakeUntil(mapped, m.session?.stopSubject ?: n_2.a)
        } else {
            null
        }
        // With no connection, subscribers receive a BleDisconnectedException error instead of a
        // stream.
        val result2 = result ?: y_2.e<Any>(BleDisconnectedException())
        return result2
    }
}
