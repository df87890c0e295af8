package com.transsion.devices.watchvp

import android.text.format.DateFormat
import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.INotifyResponse

/**
 * The watch's notify-channel answer to a connect (WatchVpConnection#connect). Its four auth
 * listeners each run [callback] through checkAuthFinished once their reply is in.
 */
class ConnectNotifyResponse(private val callback: () -> Unit) : INotifyResponse {

    override fun notifyState(state: Int) {
        LogUtil.logInfo("WatchVpConnection#connect, state: $state")
        // State 0 confirms the device password with "0000" and the phone's current 24-hour
        // setting; every other state disconnects.
        if (state == 0) {
            VPOperateManager.getInstance().confirmDevicePwd(
                WatchVpConnection.WriteResponse("confirmDevicePwd"),
                PwdDataListener(callback),
                FunctionSupportListener(callback),
                SocialMsgListener(callback),
                CustomSettingListener(callback),
                "0000",
                DateFormat.is24HourFormat(WatchVpConnection.mContext)
            )
        } else {
            WatchVpConnection.disconnect()
        }
    }
}
