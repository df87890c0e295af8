package app.firmware;

import app.ble.transfer.TransferTask;

import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;

/*
 * Stand-in for the CRP watch SDK's firmware upgrader core (renamed into app.firmware; not served on
 * Maven Central). One upgrade run at a time: the SDK's new-version callback (UpgradeVersionCallback)
 * marks it updating and gives it the listener, the download callback (FirmwareDownloadCallback) the
 * file, and resumeUpgrade sends the file to the watch in pieces (TransferTask). A watch first sent
 * into its DFU mode (not updating) is resumed only when the scan after it (DeviceScanCallback) found
 * it again. Holds only the members the project calls.
 */
public final class FirmwareUpgrader {
    // This stand-in's error code: the watch sent into its DFU mode was not found again.
    static final int ERROR_DEVICE_NOT_FOUND = 24;

    // The client the app created last (CRPBleClient.create): the scan after the DFU command runs on it.
    public CRPBleClient client;
    public CRPBleFirmwareUpgradeListener upgradeListener;
    public String filePath;
    public boolean updating;
    public boolean resumable;
    public boolean deviceFound;
    public int stage;

    private FirmwareUpgrader() {
    }

    public static final class Holder {
        public static final FirmwareUpgrader INSTANCE = new FirmwareUpgrader();
    }

    /** Sends the downloaded file to the watch at [address]; the run's update phase ends here. */
    public void resumeUpgrade(String address) {
        boolean found = updating || deviceFound;
        updating = false;
        if (!found) {
            if (upgradeListener != null) {
                upgradeListener.onError(ERROR_DEVICE_NOT_FOUND, "DFU device not found: " + address);
            }
            return;
        }
        TransferTask task = TransferTask.Holder.INSTANCE;
        task.listener = upgradeListener;
        task.file = new File(filePath);
        task.start();
    }
}
