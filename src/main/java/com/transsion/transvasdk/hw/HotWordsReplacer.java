package com.transsion.transvasdk.hw;

import androidx.annotation.NonNull;

/**
 * Holds the hot words (contact and app names, one a line) that the on-device recogniser is biased
 * towards; empty until they are set.
 */
public class HotWordsReplacer {
    private static final HotWordsReplacer INSTANCE = new HotWordsReplacer();

    private volatile String hotWords = "";

    public static HotWordsReplacer getInstance() {
        return INSTANCE;
    }

    @NonNull
    public String getHotWords() {
        return hotWords;
    }

    public void setHotWords(@NonNull String hotWords) {
        this.hotWords = hotWords;
    }
}
