/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): the GATT DFU adapter.
 * The chip is a device, so this plays an idle Realtek watch: it "connects" to the address it is
 * given, reports the work modes 0 and 16, and takes the image of an OTA procedure in 244-byte
 * packets on a worker thread, reporting progress and, at the end, the image active.
 */
package com.realsil.sdk.dfu.utils;

import android.content.Context;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;
import com.realsil.sdk.dfu.model.Throughput;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GattDfuAdapter extends DfuAdapter {
    /** Payload of one image packet (an MTU of 247 less the ATT header). */
    static final int PACKET_SIZE = 244;
    /** Error type for a procedure that could not run. */
    public static final int ERROR_TYPE_OTA = 1;

    private static GattDfuAdapter instance;

    private volatile DfuHelperCallback callback;
    private volatile OtaDeviceInfo otaDeviceInfo;
    private volatile boolean aborted;
    private Thread worker;

    protected GattDfuAdapter() {
    }

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new GattDfuAdapter();
        }
        return instance;
    }

    public boolean initialize() {
        return true;
    }

    public boolean initialize(DfuHelperCallback callback) {
        this.callback = callback;
        if (callback != null) {
            callback.onStateChanged(STATE_INIT_OK);
        }
        return true;
    }

    public DfuHelperCallback getDfuAdapterCallback() {
        return callback;
    }

    public void removeDfuHelperCallback(DfuHelperCallback callback) {
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    public boolean connectDevice(ConnectParams params) {
        if (params == null || params.getAddress() == null) {
            return false;
        }
        otaDeviceInfo = new OtaDeviceInfo(0, params.getAddress());
        DfuHelperCallback cb = callback;
        if (cb != null) {
            cb.onStateChanged(STATE_PREPARED);
        }
        return true;
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return otaDeviceInfo;
    }

    public List<OtaModeInfo> getSupportedModes() {
        if (otaDeviceInfo == null) {
            return Collections.emptyList();
        }
        List<OtaModeInfo> modes = new ArrayList<>();
        modes.add(new OtaModeInfo(0));
        modes.add(new OtaModeInfo(16));
        return modes;
    }

    public boolean startOtaProcedure(DfuConfig config) {
        return startOtaProcedure(otaDeviceInfo, config);
    }

    public synchronized boolean startOtaProcedure(OtaDeviceInfo deviceInfo, DfuConfig config) {
        if (deviceInfo == null || config == null || (worker != null && worker.isAlive())) {
            return false;
        }
        boolean modeSupported = false;
        for (OtaModeInfo mode : getSupportedModes()) {
            modeSupported |= mode.getValue() == config.getOtaWorkMode();
        }
        String path = config.imagePath();
        if (!modeSupported || path == null || !new File(path).isFile()) {
            return false;
        }
        aborted = false;
        worker = new Thread(() -> sendImage(new File(path)), "GattDfuAdapter");
        worker.start();
        return true;
    }

    private void sendImage(File image) {
        long start = System.currentTimeMillis();
        int size = (int) image.length();
        DfuHelperCallback cb = callback;
        if (cb != null) {
            cb.onProcessStateChanged(PROGRESS_START_DFU_PROCESS, new Throughput(0, 0));
        }
        int sent = 0;
        byte[] packet = new byte[PACKET_SIZE];
        try (InputStream in = new FileInputStream(image)) {
            int n;
            while ((n = in.read(packet)) > 0) {
                if (aborted) {
                    return;
                }
                sent += n;
                cb = callback;
                if (cb != null) {
                    cb.onProgressChanged(new DfuProgressInfo(sent, size));
                }
            }
        } catch (IOException e) {
            cb = callback;
            if (cb != null) {
                cb.onError(ERROR_TYPE_OTA, 0);
            }
            return;
        }
        cb = callback;
        if (cb != null && !aborted) {
            cb.onProcessStateChanged(PROGRESS_IMAGE_ACTIVE_SUCCESS,
                    new Throughput(sent, System.currentTimeMillis() - start));
        }
    }

    public void abort() {
        aborted = true;
    }

    public void disconnect() {
        boolean wasConnected = otaDeviceInfo != null;
        otaDeviceInfo = null;
        DfuHelperCallback cb = callback;
        if (wasConnected && cb != null) {
            cb.onStateChanged(STATE_DISCONNECTED);
        }
    }

    public void close() {
        abort();
        callback = null;
        otaDeviceInfo = null;
    }
}
