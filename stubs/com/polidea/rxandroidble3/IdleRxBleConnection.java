/*
 * Stand-in for RxAndroidBle 3's connection implementation (not served): the GATT connection of an
 * idle watch. Writes are accepted and kept in [written] (a single write answers with the bytes
 * written, a long write emits its batches); the watch sends no notifications until a test plays
 * some on [notifications].
 */
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class IdleRxBleConnection implements RxBleConnection {

    public final BluetoothDevice device;

    /** Every write the watch took (each batch of a long write), in order. */
    public final List<byte[]> written = new CopyOnWriteArrayList<>();

    /** What the watch notifies on an enabled notification (played by tests). */
    public final PublishSubject<byte[]> notifications = PublishSubject.create();

    /** The GATT services the watch offers; none unless a test gives it some. */
    public final List<BluetoothGattService> services = new ArrayList<>();

    public IdleRxBleConnection(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public Single<RxBleDeviceServices> discoverServices() {
        return Single.just(new RxBleDeviceServices(new ArrayList<>(services)));
    }

    @Override
    public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
        written.add(data.clone());
        return Single.just(data.clone());
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic,
                                                            NotificationSetupMode setupMode) {
        return Observable.just(notifications.hide()).concatWith(Observable.never());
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
                return Observable.fromIterable(batches).doOnNext(written::add);
            }
        };
    }
}
