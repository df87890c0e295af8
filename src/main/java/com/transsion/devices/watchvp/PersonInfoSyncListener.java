/*
 * Logs the outcome of a person-info sync. Each line is tagged with the label given at
 * construction, so lines from different sync calls can be told apart in the log.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.enums.EOprateStauts;

public final class PersonInfoSyncListener implements IPersonInfoDataListener {
    public final String personTag;

    public PersonInfoSyncListener(String str) {
        this.personTag = str;
    }

    @Override
    public final void OnPersoninfoDataChange(EOprateStauts eOprateStauts) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#syncPersonInfo#" + this.personTag + ", status: " + eOprateStauts;
        logUtil.getClass();
        LogUtil.logInfo(message);
    }
}
