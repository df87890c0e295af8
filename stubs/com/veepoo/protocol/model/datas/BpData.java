package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EBPDetectStatus;

/**
 * Stand-in for the Veepoo watch SDK's blood-pressure measurement (the SDK is not served): the
 * state, the high and low pressures and the progress in percent.
 */
public class BpData {
    private EBPDetectStatus status;
    private int highPressure;
    private int lowPressure;
    private int progress;
    private boolean haveProgress;

    public EBPDetectStatus getStatus() { return status; }
    public int getHighPressure() { return highPressure; }
    public int getLowPressure() { return lowPressure; }
    public int getProgress() { return progress; }
    public boolean isHaveProgress() { return haveProgress; }

    public void setStatus(EBPDetectStatus status) { this.status = status; }
    public void setHighPressure(int highPressure) { this.highPressure = highPressure; }
    public void setLowPressure(int lowPressure) { this.lowPressure = lowPressure; }
    public void setProgress(int progress) { this.progress = progress; }
    public void setHaveProgress(boolean haveProgress) { this.haveProgress = haveProgress; }

    @Override
    public String toString() {
        return "BpData{status=" + status + ", high=" + highPressure + ", low=" + lowPressure + ", progress=" + progress + "}";
    }
}
