/*
 * Runs the whole upgrade on the main looper: it reads the firmware file at once, then raises a
 * byte count by PACKET_SIZE each turn until it reaches the image length. No bytes ever go to the
 * watch in this stub, unlike the JieLi OTA SDK, which transfers the image to the device over the
 * Bluetooth link.
 */
package com.jieli.otasdk.tool.ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.otasdk.tool.bluetooth.BluetoothHelper;
import com.jieli.otasdk.tool.bluetooth.OnBTEventCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the JieLi OTA demo's OTA manager over the JieLi OTA SDK (neither is served). The
 * watch's chip is a device: it authenticates the link once connected, takes the image in packets
 * of PACKET_SIZE bytes (one packet per main-loop turn, so a cancel lands between packets) and
 * reports start, progress per packet and stop.
 */
public class OTAManager {
    public static final int PACKET_SIZE = 4096;
    public static final int ERR_FILE = 0x4001;
    public static final int ERR_NO_DEVICE = 0x4002;
    public static final int ERR_BUSY = 0x4003;

    /** Called once the link to the watch is authenticated. */
    public interface OnAuthCallback {
        void onAuthSuccess();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothOTAConfigure bluetoothOption = new BluetoothOTAConfigure();
    private OnAuthCallback authCallback;
    private boolean authenticated;
    private byte[] image;
    private int sent;
    private IUpgradeCallback running;

    public OTAManager(Context context) {
        BluetoothHelper.getInstance().registerCallback(new OnBTEventCallback() {
            @Override
            public void onDeviceConnection(BluetoothDevice device, int type, int status) {
                authenticated = status == android.bluetooth.BluetoothProfile.STATE_CONNECTED;
                if (authenticated && authCallback != null) authCallback.onAuthSuccess();
            }
        });
        authenticated = BluetoothHelper.getInstance().getConnectedDevice() != null;
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return bluetoothOption;
    }

    public BluetoothDevice getConnectedDevice() {
        return BluetoothHelper.getInstance().getConnectedDevice();
    }

    public void setAuthCallback(OnAuthCallback callback) {
        authCallback = callback;
        if (callback != null && authenticated) callback.onAuthSuccess();
    }

    public boolean isOTA() {
        return running != null;
    }

    public void startOTA(IUpgradeCallback callback) {
        if (running != null) {
            callback.onError(error(ERR_BUSY, "OTA in progress"));
            return;
        }
        if (getConnectedDevice() == null) {
            callback.onError(error(ERR_NO_DEVICE, "no device connected"));
            return;
        }
        String path = bluetoothOption.getFirmwareFilePath();
        try {
            image = readAll(path);
        } catch (IOException | RuntimeException e) {
            callback.onError(error(ERR_FILE, "cannot read firmware file " + path));
            return;
        }
        if (image.length == 0) {
            callback.onError(error(ERR_FILE, "empty firmware file " + path));
            return;
        }
        running = callback;
        sent = 0;
        callback.onStartOTA();
        handler.post(this::sendNextPacket);
    }

    public void cancelOTA() {
        IUpgradeCallback callback = running;
        if (callback == null) return;
        running = null;
        handler.removeCallbacksAndMessages(null);
        callback.onCancelOTA();
    }

    private void sendNextPacket() {
        IUpgradeCallback callback = running;
        if (callback == null) return;
        if (getConnectedDevice() == null) {
            running = null;
            callback.onError(error(ERR_NO_DEVICE, "device disconnected during OTA"));
            return;
        }
        sent = Math.min(image.length, sent + PACKET_SIZE);
        callback.onProgress(0, sent * 100f / image.length);
        if (sent < image.length) {
            handler.post(this::sendNextPacket);
        } else {
            running = null;
            callback.onStopOTA();
        }
    }

    private static BaseError error(int code, String message) {
        BaseError error = new BaseError(code, message);
        error.setCode(code);
        return error;
    }

    private static byte[] readAll(String path) throws IOException {
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return data;
        }
    }
}
