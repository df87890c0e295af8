/*
 * Connects the firmware download to the upgrade steps: onComplete stores the downloaded path and
 * chooses what happens next, and accept passes target and a value to HwSifliDevice. Both roles
 * share target, so onComplete needs a FirmwareUpgrader or its cast throws ClassCastException.
 */
package app.firmware;

import command.CommandBuilder;

import functional.Consumer2;

import com.caltenex.ble.trans.upgrade.callback.FileDownloadCallback;
import com.caltenex.ble.util.BleLog;
import com.transsion.dalnolix.qiwo.HwSifliDevice;

import app.util.AppGlobals;
import app.ble.transfer.TransferTask;
import ble.device.state.DfuStatusNotifier;
import ble.gatt.BleSender;
import ble2.RestoreCallback;
import ble2.RestoreState;

import java.io.File;

public final class FirmwareDownloadCallback implements FileDownloadCallback, Consumer2 {
    /* 类型取决于用途：下载回调时为 FirmwareUpgrader，accept 时为 ValueCallback */
    public final Object target;

    public FirmwareDownloadCallback(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        HwSifliDevice.invokeRemoveElectronCardCallback(target, value);
    }

    @Override
    public void onComplete(String path) {
        FirmwareUpgrader upgrader = (FirmwareUpgrader) target;
        upgrader.filePath = path;
        BleLog.i("onComplete：" + path);
        // This is the address that UpgradeVersionCallback stored when the new version was
        // reported.
        String address = AppGlobals.logTag;
        // Branch order: an upgrade already marked updating resumes; without restore services,
        // command 99 is sent and a scan follows; a resumable upgrade sends command 90; otherwise
        // the file is transferred directly.
        if (upgrader.updating) {
            upgrader.resumeUpgrade(address);
            return;
        }

        RestoreCallback restoreCallback = RestoreState.Holder.INSTANCE.callback;
        if (restoreCallback == null || restoreCallback.services == null) {
            // The stage is reset before command 99 goes out; ScanAfterSendListener starts the scan
            // once the send reports state 1.
            upgrader.stage = 0;

            byte[] cmd = CommandBuilder.build(99, null);
            BleSender.getInstance().sendStateListener = new ScanAfterSendListener(upgrader, address);
            BleSender.getInstance().send(cmd, 0, false);
            return;
        }

        if (upgrader.resumable) {
            DfuStatusNotifier notifier = DfuStatusNotifier.InstanceHolder.INSTANCE;
            notifier.typeCallback = new DfuTypeCallback(upgrader);
            notifier.typeReported = false;

            byte[] cmd = CommandBuilder.build(90, new byte[]{2, 0, 0});
            BleSender.getInstance().send(cmd, 0, false);
            return;
        }

        File file = new File(upgrader.filePath);
        TransferTask task = TransferTask.Holder.INSTANCE;
        task.listener = upgrader.upgradeListener;
        task.file = file;
        task.start();
    }
}
