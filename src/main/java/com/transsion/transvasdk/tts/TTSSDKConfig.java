/*
 * TTS configuration that adds a voice name and picks the Opus output format from the current
 * language and that voice.
 */
package com.transsion.transvasdk.tts;

import com.transsion.transvasdk.TransVAConfig;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;

public class TTSSDKConfig extends TransVAConfig {
    public static final String OPUS_24K = "Audio24Khz16Bit48KbpsMonoOpus";
    public static final String OPUS_48K = "Audio48Khz16Bit64KbpsMonoOpus";

    public String voice;

    /**
     * SW_TZ and ZH_CN always get the 24 kHz format. Otherwise voice "joey" gives the 48 kHz
     * format, and any other voice gives 24 kHz.
     */
    public String getFormat() {
        AiLan curLanguage = LanguageManager.Companion.getInstance().getCurLanguage();
        if (curLanguage.equals(AiLan.SW_TZ)) {
            return OPUS_24K;
        } else if (curLanguage.equals(AiLan.ZH_CN)) {
            return OPUS_24K;
        } else if ("sam".equals(voice) || "joey".equals(voice) || "davido".equals(voice)) {
            return OPUS_48K;
        } else {
            return OPUS_24K;
        }
    }
}
