/*
 * Handles both social-message support reports in the startup check. The first report sets bit 4
 * and the second sets bit 8 of the shared mCheckProgress mask. Each then calls checkAuthFinished
 * with the same stored callback, so both bits are present only after both callbacks have run.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

public final class SocialMsgListener implements ISocialMsgDataListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> socialCallback;

    public SocialMsgListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.socialCallback = callback;
    }

    @Override
    public final void onSocialMsgSupportDataChange(@androidx.annotation.Nullable FunctionSocailMsgData functionSocailMsgData) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection, FunctionSocialMsgData: "+functionSocailMsgData;
        logUtil.getClass();
        LogUtil.logInfo(message);
        WatchVpConnection.mCheckProgress |= 4;
        WatchVpConnection.INSTANCE.checkAuthFinished(this.socialCallback);
    }

    @Override
    public final void onSocialMsgSupportDataChange2(@androidx.annotation.Nullable FunctionSocailMsgData functionSocailMsgData) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection, FunctionSocialMsgData2: "+functionSocailMsgData;
        logUtil.getClass();
        LogUtil.logInfo(message);
        WatchVpConnection.mCheckProgress |= 8;
        WatchVpConnection.INSTANCE.checkAuthFinished(this.socialCallback);
    }
}
