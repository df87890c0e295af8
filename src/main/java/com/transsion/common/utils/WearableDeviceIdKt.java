package com.transsion.common.utils;

import com.transsion.common.device.BaseWearableDevice;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class WearableDeviceIdKt
{
    /**
     * The id depends only on the device's pid, passed through IdUtil.buildDidFromPid.
     */
    @NotNull
    public static final String getDeviceId(
            @NotNull BaseWearableDevice baseWearableDevice
    )
    {
        Lazy lazyValue = IdUtil.lazyValue;
        return IdUtil.buildDidFromPid(baseWearableDevice.getPid());
    }
}
