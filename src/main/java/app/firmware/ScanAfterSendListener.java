/*
 * When a send reports state 1, waits two seconds, clears the owner's deviceFound flag and starts a
 * ten-second scan for the formatted address with a DeviceScanCallback. Any other state is ignored.
 */
package app.firmware;

import com.caltenex.ble.conn.listener.CRPBleSendStateListener;

import app.task.TaskScheduler;
import app.util.LogMessageBuilder;

import java.util.concurrent.TimeUnit;

public final class ScanAfterSendListener implements CRPBleSendStateListener {
    public final FirmwareUpgrader owner;
    public final String address;

    public ScanAfterSendListener(FirmwareUpgrader owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public final void onSendStateChange(int state) {
        if (state != 1) {
            return;
        }
        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                FirmwareUpgrader owner = ScanAfterSendListener.this.owner;
                // Cleared before scanning, otherwise DeviceScanCallback would drop every result
                // because of an earlier match.
                owner.deviceFound = false;

                // DeviceScanCallback compares this formatted text exactly against the scanned
                // device address.
                String formatAddress = LogMessageBuilder.formatAddress(ScanAfterSendListener.this.address);

                DeviceScanCallback callback = new DeviceScanCallback(owner, formatAddress);
                owner.client.scanDevice(callback, TimeUnit.SECONDS.toMillis(10));
            }
        }, TimeUnit.SECONDS.toMillis(2));
    }
}
