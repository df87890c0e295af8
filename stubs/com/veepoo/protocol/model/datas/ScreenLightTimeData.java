package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's screen-on time (the SDK is not served), in seconds.
 */
public class ScreenLightTimeData {
    private final int currentDuration;

    public ScreenLightTimeData(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public int getCurrentDuration() { return currentDuration; }
}
