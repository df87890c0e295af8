package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Stand-in for the Veepoo watch SDK's incoming-call notice pushed to the watch (the SDK is not
 * served): the caller's name and number.
 */
public class ContentPhoneSetting extends ContentSetting {
    public ContentPhoneSetting(ESocailMsg msgType, String name, String phoneNumber) {
        super(msgType, name, phoneNumber);
    }
}
