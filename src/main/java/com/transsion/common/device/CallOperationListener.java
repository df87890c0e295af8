/*
 * Receives call operation codes from the wearable link SDK and logs each through the owning
 * device; for code 2 it asks WatchMediaControlUtil to handle media action 7 using the application
 * from BaseDevice.
 */
package com.transsion.common.device;

import com.transsion.common.utils.WatchMediaControlUtil;
import com.transsion.wearablelinksdk.listener.OnCallOperationListener;

public final class CallOperationListener implements OnCallOperationListener {
    public final BaseWearableDevice device;

    public CallOperationListener(BaseWearableDevice baseWearableDevice) {
        this.device = baseWearableDevice;
    }

    @Override // com.transsion.wearablelinksdk.listener.OnCallOperationListener
    public final void onCallOperation(int i) {
        String str = "onCallOperation " + i;
        this.device.log(str);
        // Only code 2 triggers an action; every other code is just logged.
        if (i == 2) {
            WatchMediaControlUtil watchMediaControlUtil = WatchMediaControlUtil.INSTANCE;
            watchMediaControlUtil.handleMediaAction(BaseDevice.Companion.getApplication(), 7);
        }
    }
}
