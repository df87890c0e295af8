/*
 * Stand-in for RxAndroidBle 3's connection implementation (not served): the GATT connection of an
 * idle watch. Writes are accepted (a single write answers with the bytes written, a long write
 * emits its batches); the watch sends no notifications.
 */
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public class IdleRxBleConnection implements RxBleConnection {

    public final BluetoothDevice device;

    public IdleRxBleConnection(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        return Single.just(data.clone());
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic,
                                                            NotificationSetupMode setupMode) {
        return Observable.just(Observable.<byte[]>never()).concatWith(Observable.never());
    }

    @Override
    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder() {
            private byte[] bytes = new byte[0];
            private int maxBatchSize = 20;

            @Override
            public LongWriteOperationBuilder setBytes(byte[] value) {
                bytes = value;
                return this;
            }

            @Override
            public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                return this;
            }

            @Override
            public LongWriteOperationBuilder setMaxBatchSize(int size) {
                maxBatchSize = size;
                return this;
            }

            @Override
            public Observable<byte[]> build() {
                List<byte[]> batches = new ArrayList<>();
                for (int i = 0; i < bytes.length; i += maxBatchSize) {
                    batches.add(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + maxBatchSize)));
                }
                return Observable.fromIterable(batches);
            }
        };
    }
}
