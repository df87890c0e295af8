package com.transsion.transvasdk.voicebot;

/**
 * A typed query: text sent for understanding in place of recorded audio.
 */
public class VoiceBotSendTextData {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
