package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of the language the watch shows (the SDK is not served): whether
 * the last write succeeded.
 */
public class LanguageData {
    private boolean success;
    private com.veepoo.protocol.model.enums.EOprateStauts stauts;
    private com.veepoo.protocol.model.enums.ELanguage language;

    /** An empty reply, filled in by the SDK's language command from the watch's answer. */
    public LanguageData() {
    }

    public LanguageData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
    public com.veepoo.protocol.model.enums.EOprateStauts getStauts() { return stauts; }
    public com.veepoo.protocol.model.enums.ELanguage getLanguage() { return language; }

    /** The write's status; only OPRATE_SUCCESS counts as success. */
    public void setStauts(com.veepoo.protocol.model.enums.EOprateStauts stauts) {
        this.stauts = stauts;
        this.success = stauts == com.veepoo.protocol.model.enums.EOprateStauts.OPRATE_SUCCESS;
    }

    public void setLanguage(com.veepoo.protocol.model.enums.ELanguage language) { this.language = language; }

    @Override
    public String toString() {
        return "LanguageData{success=" + success + "}";
    }
}
