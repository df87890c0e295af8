/*
 * Turns each watch battery reading into the device's battery record and sends it out. The level is
 * stored on the device and copied into its battery object with the classic MAC, then the shared
 * device manager sends the record.
 */
package com.transsion.common.device;

import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener;

public final class WatchBatteryChangeListener implements OnWatchBatteryChangeListener {
    public final BaseWearableDevice device;

    public WatchBatteryChangeListener(BaseWearableDevice baseWearableDevice) {
        this.device = baseWearableDevice;
    }

    @Override // com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener
    public final void onBatteryChanged(int i) {
        String str = "onBatteryChanged battery=" + i;
        BaseWearableDevice baseWearableDevice = this.device;
        baseWearableDevice.log(str);
        baseWearableDevice.setBatteryLevel(i);
        baseWearableDevice.getBattery().setMac(baseWearableDevice.getClassicMac());
        baseWearableDevice.getBattery().setBattery(i);
        // Readings above 100 mean charging, so 102 gives charging true.
        baseWearableDevice.getBattery().setCharging(i > 100);
        // 102 counts as low power as well as charging.
        baseWearableDevice.getBattery().setLowPower(i <= baseWearableDevice.getVolumeStep() || i == 102);
        // Sent last so the record carries all four fields set above.
        BaseDevice.Companion.getDeviceManager().sendBattery(baseWearableDevice.getBattery());
    }
}
