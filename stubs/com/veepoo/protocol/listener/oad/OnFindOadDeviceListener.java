package com.veepoo.protocol.listener.oad;

import com.veepoo.protocol.model.enums.ECPUPlatform;
import com.veepoo.protocol.model.enums.ECpuType;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told that the watch was found
 * in firmware-upgrade (OAD) mode, with its chip type and platform.
 */
public interface OnFindOadDeviceListener {
    void findOadDevice(String address, ECPUPlatform platform);

    void findOadDevice(String address, ECpuType cpuType);
}
