package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's heart-rate alarm setting to write (the SDK is not served):
 * the upper and lower limits and the switch.
 */
public class HeartWaringSetting {
    private final int heartHigh;
    private final int heartLow;
    private final boolean isOpen;

    public HeartWaringSetting(int heartHigh, int heartLow, boolean isOpen) {
        this.heartHigh = heartHigh;
        this.heartLow = heartLow;
        this.isOpen = isOpen;
    }

    public int getHeartHigh() { return heartHigh; }
    public int getHeartLow() { return heartLow; }
    public boolean isOpen() { return isOpen; }
}
