/*
 * Starts a push on the main thread once its file list is ready. It registers the shell with the
 * BLE manager and refuses to start while the shell already has a module. It also checks that
 * Bluetooth is on and that the device supports BLE. It then attaches a fresh PushFileModule, makes
 * sure the module has a background Handler and builds the start packet. The packet is sent at
 * once, or the shell reconnects first when no MTU has been negotiated yet. When Bluetooth is
 * unusable, the push ends through the manager's onBleShellComplete with error code 10.
 */
package app.watchface.push;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.sifli.siflicore.error.SFError;

import app.bluetooth2.BleConfig;
import app.ble.shell.BleShell;
import ble.connection.SifliBleManager;
import pushtask.PushEncoder;
import packet.Packet;
import packet.PacketBeta;
import push.PushFileModule;
import push.PushInfo;
import transport.serial.log.SerialLog;
import wearable.media.ByteUtil;

public final class PushStartTask implements Runnable {

    public final FilePushManager manager;
    public final PushInfo pushInfo;
    public final String deviceAddress;

    public PushStartTask(FilePushManager manager, PushInfo pushInfo, String deviceAddress) {
        this.manager = manager;
        this.pushInfo = pushInfo;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public void run() {
        BleShell shell = manager.shell;
        String version;
        version = "2.0.19";
        SerialLog.infoFormatted("SFWatchfaceShell", "pushFile.version=%s", version);
        SerialLog.infoFormatted("SFBleShell", "SifliCoreVersion =%s", "1.1.2");

        SifliBleManager bleManager = SifliBleManager.getInstance();
        // The shared BLE manager points at this shell before the busy check, so the link is set
        // even when the push is refused.
        bleManager.sfBleShell = shell;

        // A non-null module means this shell is already pushing. In that case this run only logs
        // and returns, and no listener callback is made.
        if (shell.module != null) {
            SerialLog.errorFormatted("SFWatchfaceShell", "Manager正忙: (%s) is Working !!!", shell.module.address);
        } else {
            // Bluetooth must be enabled and the device must support BLE
            BleConfig bleConfig = BleConfig.Holder.INSTANCE;
            BluetoothAdapter bluetoothAdapter = bleConfig.bluetoothAdapter;
            boolean bluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
            if (bluetoothEnabled && bleConfig.application.getApplicationContext().getPackageManager()
                    .hasSystemFeature("android.hardware.bluetooth_le")) {
                // Clears the shell's caches and binds the shell to the target device before the
                // new module is attached.
                shell.clearCaches();
                shell.mac = deviceAddress;
                PushFileModule pushFile = new PushFileModule();
                pushFile.transport = shell;
                shell.module = pushFile;
                SerialLog.infoFormatted("SFPushFileModule", "entireStart type=%d,totalBytes=%d", pushInfo.pushType, pushInfo.totalSize);
                pushFile.pushInfo = pushInfo;
                pushFile.fileIndex = 0;

                // A new HandlerThread is started, with a Handler built on its looper, only when
                // either field is null.
                if (pushFile.handlerThread == null || pushFile.handler == null) {
                    Log.v("SFPushFileModule", "startBackgroundThread");
                    pushFile.handlerThread = new HandlerThread("CameraBackground");
                    pushFile.handlerThread.start();
                    pushFile.handler = new Handler(pushFile.handlerThread.getLooper());
                }

                // Only a module whose main status is 0 starts; any other status just logs an
                // error.
                if (pushFile.mainStatus == 0) {
                    int totalSize = (int) pushInfo.totalSize;
                    Packet packet = new PacketBeta(0);
                    // Payload: push type, status byte 2, total size
                    byte[] type = ByteUtil.encodeType(pushInfo.pushType);
                    byte[] status = {2};
                    byte[] size = ByteUtil.encodeSize(totalSize);
                    byte[] payload = ByteUtil.concat(type, status);
                    payload = ByteUtil.concat(payload, size);
                    packet.setPayload(payload);

                    pushFile.request = new PushEncoder(packet);
                    pushFile.request.listener = pushFile;
                    // Status becomes 2 before sending, and the reconnect branch below overrides it
                    // with 1.
                    pushFile.setMainStatus(2);

                    // The request goes out immediately only if the module has a transport and the
                    // BLE manager reports a negotiated MTU. Otherwise the shell is asked to
                    // reconnect instead.
                    if ((pushFile.transport != null ? SifliBleManager.getInstance().mtuNegotiated : false)) {
                        byte[] request = pushFile.request.packet.encode();
                        pushFile.request.markSent();
                        BleShell moduleShell = pushFile.transport;
                        if (moduleShell != null) {
                            moduleShell.sendModuleData(request);
                        }
                    } else {
                        pushFile.setMainStatus(1);

                        BleShell moduleShell = pushFile.transport;
                        if (moduleShell != null) {
                            moduleShell.reconnectModule();
                        }
                    }
                } else {
                    SerialLog.error("SFPushFileModule", "priview video module is working, don't entireStart again!");
                }
            } else {
                // Error code 10 ends the push through onBleShellComplete, which also stops the
                // shell and clears isPushing. When fileManager is null, nothing is reported.
                SFError error = new SFError(10, "蓝牙不可用");
                FilePushManager fileManager = shell.fileManager;
                if (fileManager != null) {
                    fileManager.onBleShellComplete(false, error);
                }
            }
        }
    }
}
