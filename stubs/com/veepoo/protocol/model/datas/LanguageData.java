package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of the language the watch shows (the SDK is not served): whether
 * the last write succeeded.
 */
public class LanguageData {
    private final boolean success;

    public LanguageData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }

    @Override
    public String toString() {
        return "LanguageData{success=" + success + "}";
    }
}
