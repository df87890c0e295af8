package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Stand-in for the Veepoo watch SDK's message pushed to the watch (the SDK is not served): the
 * app it comes from, a title (or contact) and the text.
 */
public class ContentSetting {
    private final ESocailMsg msgType;
    private final String title;
    private final String content;

    public ContentSetting(ESocailMsg msgType, String title, String content) {
        this.msgType = msgType;
        this.title = title;
        this.content = content;
    }

    public ESocailMsg getMsgType() { return msgType; }
    public String getTitle() { return title; }
    public String getContent() { return content; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + msgType + ", " + title + ", " + content + "}";
    }
}
