package com.caltenex.ble.trans.upgrade.presenter;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.trans.upgrade.callback.FileDownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/*
 * Stand-in for the CRP/dravelio BLE SDK's firmware-update presenter (not served on Maven Central).
 * The SDK asks the vendor's update server about a newer firmware; no run calls that server: the
 * stand-in keeps the version it was asked about, and the newer firmware a watch's check found
 * (found), whose file it downloads from the firmware's url.
 */
public final class FirmwareUpgradePresenter {
    // This stand-in's error code for a firmware it could not download.
    static final int ERROR_DOWNLOAD = 22;

    private static final FirmwareUpgradePresenter INSTANCE = new FirmwareUpgradePresenter();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String checkedVersion;
    private int checkedType;
    private CRPFirmwareVersionInfo newFirmware;

    private FirmwareUpgradePresenter() {
    }

    public static FirmwareUpgradePresenter getInstance() {
        return INSTANCE;
    }

    public synchronized void checkFirmwareVersion(String version, int type) {
        checkedVersion = version;
        checkedType = type;
    }

    /** The newer firmware the update server offers, as a watch's version check found it. */
    public synchronized void found(CRPFirmwareVersionInfo info) {
        newFirmware = info;
    }

    /**
     * Downloads the newer firmware on the main looper, telling the listener its start, progress and
     * end, then hands the file's path to the callback; a failed download goes to the listener.
     */
    public void downloadNewFirmware(CRPBleFirmwareUpgradeListener listener, FileDownloadCallback callback) {
        CRPFirmwareVersionInfo info;
        synchronized (this) {
            info = newFirmware;
        }
        handler.post(() -> {
            listener.onFirmwareDownloadStarting();
            File file;
            try {
                file = download(info, listener);
            } catch (IOException | RuntimeException e) {
                listener.onError(ERROR_DOWNLOAD, "firmware download failed: " + e.getMessage());
                return;
            }
            listener.onFirmwareDownloadComplete();
            callback.onComplete(file.getPath());
        });
    }

    private static File download(CRPFirmwareVersionInfo info, CRPBleFirmwareUpgradeListener listener) throws IOException {
        if (info == null || info.getUrl() == null) {
            throw new IOException("no new firmware");
        }
        URLConnection connection = new URL(info.getUrl()).openConnection();
        long length = connection.getContentLengthLong();
        File file = File.createTempFile("firmware", ".bin");
        file.deleteOnExit();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                done += read;
                if (length > 0) {
                    listener.onFirmwareDownloadProgressChanged((int) (done * 100 / length));
                }
            }
        }
        return file;
    }
}
