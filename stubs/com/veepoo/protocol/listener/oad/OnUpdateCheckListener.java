package com.veepoo.protocol.listener.oad;

import com.veepoo.protocol.model.OadFileBean;
import com.veepoo.protocol.model.enums.ECPUPlatform;
import com.veepoo.protocol.model.enums.ECpuType;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * follows the firmware update check.
 */
public interface OnUpdateCheckListener {
    void findOadDevice(String address, ECPUPlatform platform);

    void findOadDevice(String address, ECpuType cpuType);

    void onCheckFail(int code);

    void onCheckSuccess(String fileName);

    void onDownLoadOadFile(float progress);

    void onNetVersionInfo(int code, String versionInfo, String filePath);

    void onRemoteOadFileGet(OadFileBean oadFileBean);

    void unKnowCpu();
}
