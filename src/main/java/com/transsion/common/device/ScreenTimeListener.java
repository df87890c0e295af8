/*
 * Forwards the bright-screen-time value from the wearable link SDK to the owning device: it logs
 * the value, then stores it through setMDisplayTime.
 */
package com.transsion.common.device;

import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener;

public final class ScreenTimeListener implements OnBrightScreenTimeListener {
    public final BaseWearableDevice device;

    public ScreenTimeListener(BaseWearableDevice baseWearableDevice) {
        this.device = baseWearableDevice;
    }

    @Override // com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener
    public final void onBrightScreenTime(int screenBrightLevel) {
        String str = "onBrightScreenTime=" + screenBrightLevel;
        BaseWearableDevice baseWearableDevice = this.device;
        baseWearableDevice.log(str);
        // The value is stored as given, with no range check.
        baseWearableDevice.setMDisplayTime(screenBrightLevel);
    }
}
