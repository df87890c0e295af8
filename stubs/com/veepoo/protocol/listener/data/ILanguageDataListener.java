package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LanguageData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns how the watch language was set.
 */
public interface ILanguageDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onLanguageDataChange(LanguageData data);
}
