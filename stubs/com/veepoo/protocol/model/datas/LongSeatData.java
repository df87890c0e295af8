package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of the sedentary reminder the watch holds (the SDK is not served): whether
 * the last write succeeded.
 */
public class LongSeatData {
    private final boolean success;

    public LongSeatData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }

    @Override
    public String toString() {
        return "LongSeatData{success=" + success + "}";
    }
}
