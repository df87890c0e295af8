/*
 * Find-device callback for the Veepoo protocol in which each of the four status methods only
 * writes one info log line; nothing is stored, forwarded or acted on.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IFindDevicelistener;

public final class WatchVpFindDeviceListener implements IFindDevicelistener {

    @Override
    public void findedDevice() {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#findedDevice()");
    }

    @Override
    public void findingDevice() {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#findingDevice()");
    }

    @Override
    public void unFindDevice() {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#unFindDevice()");
    }

    @Override
    public void unSupportFindDeviceByPhone() {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#unSupportFindDeviceByPhone()");
    }
}
