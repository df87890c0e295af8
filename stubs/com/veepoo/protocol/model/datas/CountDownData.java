package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ECountDownStatus;

/**
 * Stand-in for the Veepoo watch SDK's countdown as the watch reports it (the SDK is not served):
 * whether the operation succeeded, its state, id, the seconds on the watch and in the app, and
 * where it runs.
 */
public class CountDownData {
    private boolean oprateSuccess, openWatchUI, countDownByWatch;
    private ECountDownStatus status;
    private int countDownID, countDownSecondWatch, countDownSecondApp;

    public boolean isOprateSuccess() { return oprateSuccess; }
    public void setOprateSuccess(boolean v) { oprateSuccess = v; }
    public ECountDownStatus getStatus() { return status; }
    public void setStatus(ECountDownStatus v) { status = v; }
    public int getCountDownID() { return countDownID; }
    public void setCountDownID(int v) { countDownID = v; }
    public int getCountDownSecondWatch() { return countDownSecondWatch; }
    public void setCountDownSecondWatch(int v) { countDownSecondWatch = v; }
    public int getCountDownSecondApp() { return countDownSecondApp; }
    public void setCountDownSecondApp(int v) { countDownSecondApp = v; }
    public boolean isOpenWatchUI() { return openWatchUI; }
    public void setOpenWatchUI(boolean v) { openWatchUI = v; }
    public boolean isCountDownByWatch() { return countDownByWatch; }
    public void setCountDownByWatch(boolean v) { countDownByWatch = v; }
}
