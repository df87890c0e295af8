/*
 * Keeps the current connected device as process-wide static state and publishes each change
 * through two streams: a LiveData for ordinary observers and a SingleLiveEvent named for OTA. A
 * separate LiveData carries a Boolean refresh signal for the Bluetooth device. Callers can read
 * the last device directly or observe changes through the getters.
 */
package com.transsion.dalnolix.qiwo;

import markers.AnnotationMarker;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.transsion.dalnolix.qiwo.bean.ConnectDevice;
import com.transsion.dalnolix.qiwo.http.SingleLiveEvent;

@AnnotationMarker
public class DeviceConnectManager {
    private static MutableLiveData<ConnectDevice> connectDeviceMutableLiveData
            = new MutableLiveData<>();
    private static MutableLiveData<Boolean> connectBtDeviceMutableLiveData
            = new MutableLiveData<>();
    private static SingleLiveEvent<ConnectDevice> connectDeviceOTALiveData;
    /**
     * Volatile, so a reader on any thread sees the latest device at once, even before the posted
     * values reach observers.
     */
    private static volatile ConnectDevice connectDevice;

    static {
        connectDeviceOTALiveData = new SingleLiveEvent<>();
    }

    public static LiveData<Boolean> getRefreshBtDeviceLiveData() {
        return connectBtDeviceMutableLiveData;
    }

    public static ConnectDevice getConnectDevice() {
        return connectDevice;
    }

    public static LiveData<ConnectDevice> getConnectDeviceLiveData() {
        return connectDeviceMutableLiveData;
    }

    public static SingleLiveEvent<ConnectDevice> getConnectDeviceOTALiveData() {
        return connectDeviceOTALiveData;
    }

    /**
     * 设置蓝牙状态
     */
    public synchronized static void setConnectDevice(ConnectDevice device) {
        try {
            Log.i("DeviceConnectManager", "【DeviceConnectManager】设置连接状态：" + device);
            // The field is set before posting, so getConnectDevice already returns the new device
            // when observers run.
            connectDevice = device;
            // postValue can be called from any thread; observers receive the value later on the
            // main thread, and quick successive posts may deliver only the last one.
            connectDeviceMutableLiveData.postValue(device);
            connectDeviceOTALiveData.postValue(device);
            Log.i("DeviceConnectManager", "【DeviceConnectManager】设置连接状态 -> 成功");
        } catch (Exception e) {
            Log.e("DeviceConnectManager", "【DeviceConnectManager】设置连接状态 -> 失败", e);
            // The exception is logged and then rethrown unchanged, so callers still see the
            // failure.
            throw e;
        }
    }

    public static void setRefreshBtDeviceMutableLiveData(Boolean bluetoothAdapter) {
        // Also posted, so it can be called off the main thread; a null value is passed through as
        // is.
        connectBtDeviceMutableLiveData.postValue(bluetoothAdapter);
    }
}
