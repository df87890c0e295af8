package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's text alarm (the SDK is not served): an alarm that also
 * carries the text the watch shows when it rings.
 */
public class TextAlarm2Setting extends Alarm2Setting {
    public String content = "";

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
