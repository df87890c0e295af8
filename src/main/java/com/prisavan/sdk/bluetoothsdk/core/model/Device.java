/*
 * Parcelable model of a Bluetooth LE device, used both for scan results and for connected devices.
 * It holds the platform BluetoothDevice, the raw scan-record bytes, the RSSI, a timestamp and a
 * list of characteristics that have notifications. writeToParcel() and the Parcel constructor move
 * device, scan record, RSSI and timestamp in that exact order. The characteristic list is not
 * parcelled. getName() falls back to the advertised name, and stopNotify() removes each listed
 * characteristic from the BleSession notify registry.
 */
package com.prisavan.sdk.bluetoothsdk.core.model;

import markers.AnnotationMarker;

import advertising.AdvertisementParser;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanRecord;
import android.os.Parcel;
import android.os.Parcelable;

import attribute.bag.Logger2;

import java.util.List;

import ble.BleSession;

/**
 * @desc: 蓝牙设备扫描结果属性类，用于设备扫描功能返回的设备扫描结果、已连接设备的功能使用
 */
public class Device implements Parcelable {
    /**
     * Uses the raw Creator type, so both methods return Object, yet each returns a Device or a
     * Device array.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Device(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Device[size];
        }
    };
    private BluetoothDevice mDevice;
    /**
     * Raw advertisement bytes from ScanRecord.getBytes(); null when the object was built without a
     * scan record.
     */
    private byte[] mScanRecord;
    public int mRssi;
    private long mTimestampNanos;
    /**
     * Never written to the parcel, so a copy made from a Parcel has no list and stopNotify() on it
     * does nothing.
     */
    private List<BluetoothGattCharacteristic> mToNotifyCharacteristics;

    public Device(BluetoothDevice bluetoothDevice) {
        this.mDevice = bluetoothDevice;
    }

    public Device(BluetoothDevice bluetoothDevice, int rssi, ScanRecord scanRecord, long timestampNanos) {
        this.mDevice = bluetoothDevice;
        if (scanRecord != null) {
            this.mScanRecord = scanRecord.getBytes();
        }
        this.mRssi = rssi;
        this.mTimestampNanos = timestampNanos;
    }

    public Device(Parcel parcel) {
        // The read order must match writeToParcel(). A null scan record comes back as null,
        // because Parcel writes a null array as a -1 length.
        this.mDevice = (BluetoothDevice) parcel.readParcelable(BluetoothDevice.class.getClassLoader());
        this.mScanRecord = parcel.createByteArray();
        this.mRssi = parcel.readInt();
        this.mTimestampNanos = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BluetoothDevice getDevice() {
        return this.mDevice;
    }

    /**
     * Returns "" when no device is set, while getMac() returns null in that case.
     */
    public String getKey() {
        BluetoothDevice bluetoothDevice = this.mDevice;
        return bluetoothDevice != null ? bluetoothDevice.getAddress() : "";
    }

    public String getMac() {
        BluetoothDevice bluetoothDevice = this.mDevice;
        if (bluetoothDevice != null) {
            return bluetoothDevice.getAddress();
        }
        return null;
    }

    /**
     * 设备的名字
     */
    @AnnotationMarker
    public String getName() {
        if (this.mDevice != null) {
            try {
                String name = this.mDevice.getName();
                // A null or empty system name falls back to the name parsed from the stored scan
                // record. Any exception on this path, such as a SecurityException from getName()
                // when connect permission is missing, is logged and yields null.
                return (name == null || "".equals(name)) ? AdvertisementParser.parseAdvData(this.mScanRecord).name : this.mDevice.getName();
            } catch (Exception e) {
                Logger2.log("Device getName exception:" + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public int getRssi() {
        return this.mRssi;
    }

    public byte[] getScanRecord() {
        return this.mScanRecord;
    }

    public long getTimestampNanos() {
        return this.mTimestampNanos;
    }

    public List<BluetoothGattCharacteristic> getToNotifyCharacteristics() {
        return this.mToNotifyCharacteristics;
    }

    public void setDevice(BluetoothDevice bluetoothDevice) {
        this.mDevice = bluetoothDevice;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.mScanRecord = scanRecord;
    }

    public void setTimestampNanos(long timestampNanos) {
        this.mTimestampNanos = timestampNanos;
    }

    public void setToNotifyCharacteristics(List<BluetoothGattCharacteristic> characteristics) {
        this.mToNotifyCharacteristics = characteristics;
    }

    /**
     * A null list makes this a no-op. Each characteristic is removed by its service UUID and its
     * own UUID as strings. One exception ends the loop, so later entries stay registered.
     */
    public void stopNotify() {
        List<BluetoothGattCharacteristic> toNotifyCharacteristics = getToNotifyCharacteristics();
        if (toNotifyCharacteristics == null) {
            return;
        }
        try {
            for (int i = 0; i < toNotifyCharacteristics.size(); i++) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = toNotifyCharacteristics.get(i);
                String serviceUuid = bluetoothGattCharacteristic.getService().getUuid().toString();
                String characteristicUuid = bluetoothGattCharacteristic.getUuid().toString();
                BleSession.SdkConfigHolder.NotifyRegistry.remove(this, serviceUuid, characteristicUuid);
            }
        } catch (Exception e) {
            Logger2.log("stopNotify error:" + e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.mDevice, flags);
        parcel.writeByteArray(this.mScanRecord);
        parcel.writeInt(this.mRssi);
        parcel.writeLong(this.mTimestampNanos);
    }
}
