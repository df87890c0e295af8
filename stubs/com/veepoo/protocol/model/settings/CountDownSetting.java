package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's countdown to write (the SDK is not served): its id, its
 * length in seconds, whether the watch runs it and whether the watch shows its screen.
 */
public class CountDownSetting {
    private final int countDownID, countDownSecond;
    private final boolean testByWatch, openWatchUI;

    public CountDownSetting(int countDownID, int countDownSecond, boolean testByWatch, boolean openWatchUI) {
        this.countDownID = countDownID;
        this.countDownSecond = countDownSecond;
        this.testByWatch = testByWatch;
        this.openWatchUI = openWatchUI;
    }

    public int getCountDownID() { return countDownID; }
    public int getCountDownSecond() { return countDownSecond; }
    public boolean isTestByWatch() { return testByWatch; }
    public boolean isOpenWatchUI() { return openWatchUI; }
}
