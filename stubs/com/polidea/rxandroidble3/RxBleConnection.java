/*
 * Stand-in for RxAndroidBle 3's RxBleConnection (not served): a GATT connection to a device, with
 * only the members the FC watch's OTA path calls (service discovery, characteristic writes,
 * long writes and notifications).
 */
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface RxBleConnection {

    Single<RxBleDeviceServices> discoverServices();

    Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data);

    Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic,
                                                     NotificationSetupMode setupMode);

    LongWriteOperationBuilder createNewLongWriteBuilder();

    interface LongWriteOperationBuilder {

        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize);

        /** Emits each batch as it is written. */
        Observable<byte[]> build();
    }
}
