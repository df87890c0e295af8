/*
 * Receives the watch's answer to a language sync and only logs the reported LanguageData. Nothing
 * is stored or forwarded.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.ILanguageDataListener;
import com.veepoo.protocol.model.datas.LanguageData;

public final class LanguageLogListener implements ILanguageDataListener {
    @Override
    public final void onLanguageDataChange(LanguageData languageData) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#syncLanguage, LanguageData: " + languageData;
        logUtil.getClass();
        LogUtil.logInfo(message);
    }
}
