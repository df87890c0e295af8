/*
 * Turns the Ali BLE service into a GattCharacteristicPair of its write and notify characteristics,
 * in that order.
 */
package zaltavo

import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import io.reactivex.rxjava3.functions.Function as MapFunction

class GattServiceMapper : MapFunction<Any, Any> {
    override fun apply(t: Any): Any {
        val service = t as BluetoothGattService
        val writeUuid = AliBtSession.writeUuid
        val writeChar = service.getCharacteristic(writeUuid)
            ?: throw BleCharacteristicNotFoundException(writeUuid)
        val notifyUuid = AliBtSession.notifyUuid
        val notifyChar = service.getCharacteristic(notifyUuid)
            ?: throw BleCharacteristicNotFoundException(notifyUuid)
        return ZaltaVoController.GattCharacteristicPair(writeChar, notifyChar)
    }

    companion object {
        val instance = GattServiceMapper()
    }
}
