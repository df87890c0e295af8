/*
 * Supplies semantics tuning values by reading string entries from the ASR config of the current
 * language and parsing them into numbers. The config is looked up again on every call and nothing
 * is cached, so a change of language or config shows up on the next read.
 */
package com.transsion.transvasdk;

import androidx.annotation.Keep;

import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.utils.Config;
import com.transsion.transvasdk.utils.ConfigManager;

@Keep
public final class DefaultSemanticsSettings implements SemanticsSettings {
    // Each value comes from the ASR config of the current language, else the interface default is used
    @Override // com.transsion.transvasdk.SemanticsSettings
    public float asrSemanticsConfidence() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        // A missing config, semantics map or key gives the default of 0.0f. A string such as "0.8"
        // becomes 0.8f, but a non-numeric string makes Float.parseFloat throw
        // NumberFormatException, and nothing here catches it.
        return (asrConfig == null || asrConfig.semantics == null || (str = asrConfig.semantics.get("asr_semantics_confidence")) == null) ? SemanticsSettings.DefaultImpls.asrSemanticsConfidence(this) : Float.parseFloat(str);
    }

    @Override // com.transsion.transvasdk.SemanticsSettings
    public int asrSemanticsDelay() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        // Integer.parseInt accepts only whole numbers, so "300" gives 300 while "1.5" throws
        // NumberFormatException. An absent key falls back to 0.
        return (asrConfig == null || asrConfig.semantics == null || (str = asrConfig.semantics.get("asr_semantics_delay")) == null) ? SemanticsSettings.DefaultImpls.asrSemanticsDelay(this) : Integer.parseInt(str);
    }

    @Override // com.transsion.transvasdk.SemanticsSettings
    public int asrSemanticsTimes() {
        String str;
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        return (asrConfig == null || asrConfig.semantics == null || (str = asrConfig.semantics.get("asr_semantics_times")) == null) ? SemanticsSettings.DefaultImpls.asrSemanticsTimes(this) : Integer.parseInt(str);
    }

    @Override // com.transsion.transvasdk.SemanticsSettings
    public boolean enabled() {
        // Always true whatever the config holds, unlike the interface fallback, which returns
        // false.
        return true;
    }
}
