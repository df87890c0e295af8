package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Stand-in for the Veepoo watch SDK's app notification pushed to the watch (the SDK is not
 * served).
 */
public class ContentSocailSetting extends ContentSetting {
    public ContentSocailSetting(ESocailMsg msgType, String title, String content) {
        super(msgType, title, content);
    }
}
