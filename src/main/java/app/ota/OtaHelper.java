/*
 * Shared helper that drives a firmware update from a zip file. startOta unpacks the archive beside
 * itself, finds the first .ufw file, points OtaManager at it and starts the upgrade with an
 * OtaUpgradeCallback. During the upgrade, the callback, DeviceScanner and ConnectCallback share
 * state through the static reconnecting and connectPending flags and through this instance's
 * scanning, address and listener fields, which reset clears.
 */
package app.ota;

import android.util.Log;

import com.inuker.bluetooth.library.a_2;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.util.FileUtil;
import com.jieli.jl_lansanix.utils.ZipUtil;

import java.io.File;
import java.util.UUID;


public final class OtaHelper {
    public static boolean reconnecting;
    public boolean scanning;
    public static boolean connectPending;
    public static final UUID serviceUuid = UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");
    public static final UUID notifyUuid;

    static {
        UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");
        notifyUuid = UUID.fromString("0000ae02-0000-1000-8000-00805F9B34FB");
    }

    public OtaListener listener;
    public a_2 bleClient;

    /**
     * Old address from onNeedReconnect; targetAddress is that address with its last byte increased
     * by one.
     */
    public String reconnectAddress;
    public String targetAddress;
    private OtaHelper() {
        this.targetAddress = "";
        this.scanning = false;
    }

    public static final class OtaHelperHolder {
        public static final OtaHelper INSTANCE;

        static {
            INSTANCE = new OtaHelper();
        }

    }



    /**
     * Depth-first search. A file path is returned only if it ends in .ufw (case-sensitive), and a
     * directory returns the first match among its children in listFiles order, which the platform
     * does not guarantee. Null, missing or unlistable paths give null.
     */
    public static String findUfwFile(String str) {
        String findUfwFile;
        if (str == null) {
            return null;
        }
        File file = new File(str);
        if (!file.exists()) {
            return null;
        }
        if (file.isFile()) {
            if (str.endsWith(".ufw")) {
                return str;
            }
            return null;
        } else if (!file.isDirectory()) {
            return null;
        } else {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return null;
            }
            for (File file2 : listFiles) {
                findUfwFile = findUfwFile(file2.getPath());
                if (findUfwFile != null) {
                    return findUfwFile;
                }
            }
            return null;
        }
    }



    public final void reset() {
        reconnecting = false;
        connectPending = false;
        this.scanning = false;
        this.reconnectAddress = null;
        // Becomes null here, although the constructor starts it as an empty string.
        this.targetAddress = null;
    }

    public final void startOta(String str, OtaListener otaListener) {
        String str2 = OtaManager.LOG_TAG;
        OtaManager otaManager = OtaManager.OtaManagerHolder.INSTANCE;
        // Nothing happens, and no listener call is made, while an upgrade is running or when the
        // path does not end in .zip.
        if (!otaManager.isOTA()) {
            if (str.endsWith(".zip")) {
                // For /a/b/fw.zip the directory is /a/b and the name is fw.zip. The path must
                // contain a slash, or substring throws before the try block.
                String substring = str.substring(0, str.lastIndexOf("/"));
                String obj = str.replace(new StringBuilder(substring).append(File.separator).toString(), "").trim();
                Log.d("i", "startOTA==================dirPath : " + substring);
                Log.d("i", "startOTA==================fileName : " + obj);
                try {
                    ZipUtil.unZipFolder(str, substring);
                    String findUfwFile = findUfwFile(substring);
                    Log.d("i", "==================unZipFolder : " + findUfwFile);
                    File file = new File(substring + "/res.ori");
                    if (file.exists()) {
                        FileUtil.deleteFile(file);
                    }
                    // If the archive holds no .ufw file, the method returns without setting the
                    // listener or reporting anything.
                    if (findUfwFile != null) {
                        this.listener = otaListener;
                        otaManager.getBluetoothOption().setFirmwareFilePath(findUfwFile);
                        otaManager.registerBluetoothCallback(new NoopEventCallback());
                        otaManager.startOTA(new OtaUpgradeCallback(otaListener, this, findUfwFile));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (otaListener != null) {
                        otaListener.onFailure();
                    }
                }
            }
        }
    }

    public interface OtaListener {

        void onReconnect(String oldAddress, String newAddress);

        void onStart();

        void onProgress(float progress);

        void onSuccess();

        void onFailure();

        void onError(BaseError baseError);

        void onReset();
    }
}
