package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Stand-in for the Veepoo watch SDK's SMS notice pushed to the watch (the SDK is not served):
 * the sender's name, number (may be null) and the text.
 */
public class ContentSmsSetting extends ContentSetting {
    private final String phoneNumber;

    public ContentSmsSetting(String name, String phoneNumber, String content) {
        super(ESocailMsg.SMS, name, content);
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() { return phoneNumber; }
}
