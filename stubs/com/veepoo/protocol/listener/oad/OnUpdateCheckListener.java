package com.veepoo.protocol.listener.oad;

import com.veepoo.protocol.model.OadFileBean;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * follows the firmware update check.
 */
public interface OnUpdateCheckListener extends OnFindOadDeviceListener {
    void onCheckFail(int code);

    void onCheckSuccess(String fileName);

    void onDownLoadOadFile(float progress);

    void onNetVersionInfo(int code, String versionInfo, String filePath);

    void onRemoteOadFileGet(OadFileBean oadFileBean);

    void unKnowCpu();
}
