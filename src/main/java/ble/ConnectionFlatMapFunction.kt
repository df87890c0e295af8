package ble

import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.pritezo.melritec.sdk.v2.ota.OtaManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * From the discovered services to the watch's OTA service; fails when the watch does not offer it.
 */
class ConnectionFlatMapFunction : Function<RxBleDeviceServices, Single<BluetoothGattService>> {
    override fun apply(services: RxBleDeviceServices): Single<BluetoothGattService> {
        return services.getService(OtaManager.OTA_SERVICE_UUID)
    }

    companion object {
        @JvmField
        val instance = ConnectionFlatMapFunction()
    }
}
