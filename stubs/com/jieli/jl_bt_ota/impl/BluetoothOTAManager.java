package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JieLi OTA SDK's upgrade manager (the SDK is not served; the chip is a device).
 * The app's subclass moves bytes to the device (sendDataToDevice) and tells the link state
 * (onBtDeviceConnection); this base tells the registered callbacks and runs the upgrade: the
 * firmware file is sent in RCSP frames (FE DC BA, flag, opcode 0xE5, length, sequence, offset,
 * data, EF) sized to the link's MTU, with the percent sent as progress. A send the link refuses,
 * a disconnect or a cancel ends the upgrade.
 */
public abstract class BluetoothOTAManager {
    public static final int ERR_REMOTE_NOT_CONNECTED = 0x5001;
    public static final int ERR_FILE_NOT_FOUND = 0x5002;
    public static final int ERR_SEND_DATA = 0x5003;
    public static final int ERR_OTA_IN_PROGRESS = 0x5004;
    public static final int ERR_DISCONNECTED_IN_OTA = 0x5005;

    /** The opcode of a firmware block. */
    public static final int OP_UPDATE_BLOCK = 0xE5;
    private static final int FRAME_OVERHEAD = 8 + 1 + 4; // header, flag, opcode, length, end; sequence; offset
    private static final int ATT_OVERHEAD = 3;

    protected final Context context;
    private BluetoothOTAConfigure option = BluetoothOTAConfigure.createDefault();
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private TargetInfoResponse deviceInfo;
    private BluetoothDevice linkedDevice;
    private volatile boolean ota;
    private volatile boolean cancelRequested;
    private IUpgradeCallback upgradeCallback;
    private int sequence;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract BluetoothDevice getConnectedDevice();

    public void configure(BluetoothOTAConfigure configure) {
        if (configure != null) {
            this.option = configure;
        }
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    /** The link state of the device: 1 connected, 0 disconnected. A disconnect ends a running upgrade. */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        if (status == 1) {
            linkedDevice = device;
            deviceInfo = new TargetInfoResponse();
        } else if (status == 0) {
            linkedDevice = null;
            if (ota) {
                finishWithError(new BaseError(ERR_DISCONNECTED_IN_OTA, "device disconnected during OTA"));
            }
        }
        for (BtEventCallback callback : callbacks) {
            callback.onConnection(device, status);
        }
    }

    public boolean isOTA() {
        return ota;
    }

    /** What the linked device told about itself, or null without a link. */
    public TargetInfoResponse getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Tells the device info when the device asks for a mandatory upgrade; otherwise an error with
     * code and sub-code 0 (no upgrade needed), or not connected.
     */
    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        if (linkedDevice == null || deviceInfo == null) {
            BaseError error = new BaseError(ERR_REMOTE_NOT_CONNECTED, "device not connected");
            error.setCode(1);
            callback.onError(error);
        } else if (deviceInfo.isMandatoryUpgrade() || deviceInfo.getExpandMode() == 1) {
            callback.onSuccess(deviceInfo);
        } else {
            callback.onError(new BaseError(0, "no mandatory upgrade"));
        }
    }

    /** Sends the configured firmware file to the linked device. */
    public void startOTA(IUpgradeCallback callback) {
        if (ota) {
            callback.onError(error(ERR_OTA_IN_PROGRESS, "OTA in progress"));
            return;
        }
        BluetoothDevice device = linkedDevice;
        if (device == null) {
            callback.onError(error(ERR_REMOTE_NOT_CONNECTED, "device not connected"));
            return;
        }
        String path = option.getFirmwareFilePath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || !file.canRead()) {
            callback.onError(error(ERR_FILE_NOT_FOUND, "firmware file not found: " + path));
            return;
        }
        ota = true;
        cancelRequested = false;
        upgradeCallback = callback;
        callback.onStartOTA();
        int mtu = option.isNeedChangeMtu() ? BluetoothOTAConfigure.BLE_MTU_MAX : option.getMtu();
        int blockSize = Math.max(1, mtu - ATT_OVERHEAD - FRAME_OVERHEAD);
        long length = file.length();
        long offset = 0;
        byte[] block = new byte[blockSize];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while (ota && (n = in.read(block)) > 0) {
                if (cancelRequested) {
                    ota = false;
                    upgradeCallback = null;
                    callback.onCancelOTA();
                    return;
                }
                if (!sendDataToDevice(device, frame(OP_UPDATE_BLOCK, (int) offset, block, n))) {
                    finishWithError(error(ERR_SEND_DATA, "send data failed at " + offset));
                    return;
                }
                offset += n;
                callback.onProgress(0, offset * 100f / Math.max(length, 1));
            }
        } catch (IOException e) {
            finishWithError(error(ERR_FILE_NOT_FOUND, e.getMessage()));
            return;
        }
        if (!ota) {
            return; // ended by a disconnect while sending
        }
        ota = false;
        upgradeCallback = null;
        callback.onStopOTA();
    }

    /** Stops a running upgrade before its next block. */
    public void cancelOTA() {
        if (ota) {
            cancelRequested = true;
        }
    }

    public void release() {
        callbacks.clear();
        linkedDevice = null;
        deviceInfo = null;
    }

    private void finishWithError(BaseError error) {
        IUpgradeCallback callback = upgradeCallback;
        ota = false;
        upgradeCallback = null;
        if (callback != null) {
            callback.onError(error);
        }
    }

    private static BaseError error(int subCode, String message) {
        BaseError error = new BaseError(subCode, message);
        error.setCode(1);
        return error;
    }

    private byte[] frame(int opcode, int offset, byte[] data, int count) {
        int paramLength = 1 + 4 + count;
        byte[] out = new byte[7 + paramLength + 1];
        out[0] = (byte) 0xFE;
        out[1] = (byte) 0xDC;
        out[2] = (byte) 0xBA;
        out[3] = (byte) 0xC0;
        out[4] = (byte) opcode;
        out[5] = (byte) (paramLength >> 8);
        out[6] = (byte) paramLength;
        out[7] = (byte) (sequence++ & 0xFF);
        out[8] = (byte) (offset >> 24);
        out[9] = (byte) (offset >> 16);
        out[10] = (byte) (offset >> 8);
        out[11] = (byte) offset;
        System.arraycopy(data, 0, out, 12, count);
        out[out.length - 1] = (byte) 0xEF;
        return out;
    }
}
