package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the JieLi RCSP SDK's link operations (the SDK is not served): it keeps the device
 * information each connected watch reported. No information is known for no device.
 */
public class RcspOpImpl {
    private final Map<String, TargetInfoResponse> deviceInfos = new ConcurrentHashMap<>();

    public TargetInfoResponse getDeviceInfo(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        TargetInfoResponse info = deviceInfos.get(device.getAddress());
        if (info == null) {
            info = new TargetInfoResponse();
            deviceInfos.put(device.getAddress(), info);
        }
        return info;
    }
}
