/*
 * Maps a GATT service to its OTA notify characteristic but first requires the write characteristic
 * to be present as well. If either is absent, it throws BleCharacteristicNotFoundException naming
 * the missing UUID, which fails the stream that applies this function.
 */
package app.device2

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import io.reactivex.rxjava3.functions.Function as MapFunction
import java.util.UUID

internal object CharacteristicFinder : MapFunction<BluetoothGattService, BluetoothGattCharacteristic> {
    override fun apply(service: BluetoothGattService): BluetoothGattCharacteristic {
        val writeCharacteristic =
            service.getCharacteristic(OtaManager.WRITE_CHARACTERISTIC_UUID)
                ?: throw BleCharacteristicNotFoundException(
                    OtaManager.WRITE_CHARACTERISTIC_UUID,
                )
        val notifyCharacteristic =
            service.getCharacteristic(OtaManager.NOTIFY_CHARACTERISTIC_UUID)
                ?: throw BleCharacteristicNotFoundException(
                    OtaManager.NOTIFY_CHARACTERISTIC_UUID,
                )
        // The write characteristic is only checked for presence; only the notify characteristic is
        // passed downstream.
        return notifyCharacteristic
    }
}
