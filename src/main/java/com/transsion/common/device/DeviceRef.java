/*
 * Wraps a BaseWearableDevice as a FindPhoneUtil.FindPhoneCallback, keeping that device in a public
 * final field.
 */
package com.transsion.common.device;

import com.transsion.common.utils.FindPhoneUtil;

public final class DeviceRef implements FindPhoneUtil.FindPhoneCallback {
    public final BaseWearableDevice device;

    public DeviceRef(BaseWearableDevice baseWearableDevice) {
        this.device = baseWearableDevice;
    }
}
