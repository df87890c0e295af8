package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of the raise-to-wake setting the watch holds (the SDK is not served): whether
 * the last write succeeded.
 */
public class NightTurnWristeData {
    private final boolean success;

    public NightTurnWristeData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }

    @Override
    public String toString() {
        return "NightTurnWristeData{success=" + success + "}";
    }
}
