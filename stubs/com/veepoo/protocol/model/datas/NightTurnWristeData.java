package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of the raise-to-wake setting the watch holds (the SDK is not served): whether
 * the last write succeeded and whether raise-to-wake is on.
 */
public class NightTurnWristeData {
    private final boolean success;
    private boolean nightTureWirsteStatusOpen;

    public NightTurnWristeData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
    public boolean isNightTureWirsteStatusOpen() { return nightTureWirsteStatusOpen; }
    public void setNightTureWirsteStatusOpen(boolean v) { nightTureWirsteStatusOpen = v; }

    @Override
    public String toString() {
        return "NightTurnWristeData{success=" + success + "}";
    }
}
