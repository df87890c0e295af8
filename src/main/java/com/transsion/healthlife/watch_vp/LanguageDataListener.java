/*
 * Forwards each language data change reported by the watch SDK to VpDeviceImpl.onSyncLanguageDone
 * without inspecting it.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.ILanguageDataListener;
import com.veepoo.protocol.model.datas.LanguageData;

/**
 * File : LanguageDataListener
 */
public final class LanguageDataListener implements ILanguageDataListener {
    @Override
    public final void onLanguageDataChange(final LanguageData data) {
        VpDeviceImpl.onSyncLanguageDone(data);
    }
}
