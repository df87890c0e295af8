/*
 * Logs the integer response the watch returns after a time-setting command. No other action is
 * taken for any value.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.api.IntLogger;
import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IResponseListener;

public final class SetTimeResponseListener implements IResponseListener {
    @Override
    public final void response(int i) {
        IntLogger.logInt("WatchVpConnection#settingTime response :\n", i, LogUtil.INSTANCE);
    }
}
