/*
 * Supplies voice-activity-detection parameters by parsing string entries from the vad map of the
 * ASR config for the current language. Every getter resolves the current language and fetches its
 * config anew without caching, so switching language changes the values on the next call. Float
 * values go through Float.parseFloat and the gain through Integer.parseInt. Neither parse is
 * guarded, so a malformed entry throws instead of falling back.
 */
package com.transsion.transvasdk;

import androidx.annotation.Keep;

import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.utils.Config;
import com.transsion.transvasdk.utils.ConfigManager;

@Keep
public final class DefaultVADSettings implements VADSettings {
    @Override // com.transsion.transvasdk.VADSettings
    public boolean enabled() {
        // Fixed at true, independent of any config entry.
        return true;
    }

    // Each value comes from the VAD config of the current language, else the interface default is used
    @Override // com.transsion.transvasdk.VADSettings
    public float lookBack() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        // The config key is "lookback", all lower case, not the method's spelling. An entry of
        // "0.5" yields 0.5f.
        return (asrConfig == null || asrConfig.vad == null || (str = asrConfig.vad.get("lookback")) == null) ? VADSettings.DefaultImpls.lookBack(this) : Float.parseFloat(str);
    }

    @Override // com.transsion.transvasdk.VADSettings
    public float lookahead() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        return (asrConfig == null || asrConfig.vad == null || (str = asrConfig.vad.get("lookahead")) == null) ? VADSettings.DefaultImpls.lookahead(this) : Float.parseFloat(str);
    }

    @Override // com.transsion.transvasdk.VADSettings
    public float offSet() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        // The offset and onset getters read keys ending in "_thrs" ("offset_thrs", "onset_thrs").
        // Renaming a key in the config must match these literals exactly, or the interface default
        // is silently used.
        return (asrConfig == null || asrConfig.vad == null || (str = asrConfig.vad.get("offset_thrs")) == null) ? VADSettings.DefaultImpls.offSet(this) : Float.parseFloat(str);
    }

    @Override // com.transsion.transvasdk.VADSettings
    public float onSet() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        return (asrConfig == null || asrConfig.vad == null || (str = asrConfig.vad.get("onset_thrs")) == null) ? VADSettings.DefaultImpls.onSet(this) : Float.parseFloat(str);
    }

    @Override // com.transsion.transvasdk.VADSettings
    public int pcmGain() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        // The gain must be stored as a whole-number string: "2" gives 2, while "1.5" throws
        // NumberFormatException.
        return (asrConfig == null || asrConfig.vad == null || (str = asrConfig.vad.get("pcm_gain")) == null) ? VADSettings.DefaultImpls.pcmGain(this) : Integer.parseInt(str);
    }
}
