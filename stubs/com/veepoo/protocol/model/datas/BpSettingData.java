/*
 * Holds a blood-pressure setting reply filled through its constructor and setters; the
 * angio-adjuster flag and progress start as false and 0, and toString leaves them out.
 */
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EBPStatus;

/**
 * Stand-in for the Veepoo watch SDK's blood-pressure model reply (the SDK is not served): the
 * status, the model, the private values and the angio-adjuster's progress.
 */
public class BpSettingData {
    private EBPStatus status;
    private EBPDetectModel model;
    private int highPressure;
    private int lowPressure;
    private boolean angioAdjuster;
    private int angioAdjusterProgress;

    public BpSettingData(EBPStatus status, EBPDetectModel model, int highPressure, int lowPressure) {
        this.status = status;
        this.model = model;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
    }

    public EBPStatus getStatus() { return status; }
    public EBPDetectModel getModel() { return model; }
    public int getHighPressure() { return highPressure; }
    public int getLowPressure() { return lowPressure; }
    public boolean isAngioAdjuster() { return angioAdjuster; }
    public int getAngioAdjusterProgress() { return angioAdjusterProgress; }

    public void setStatus(EBPStatus status) { this.status = status; }
    public void setModel(EBPDetectModel model) { this.model = model; }
    public void setHighPressure(int highPressure) { this.highPressure = highPressure; }
    public void setLowPressure(int lowPressure) { this.lowPressure = lowPressure; }
    public void setAngioAdjuster(boolean angioAdjuster) { this.angioAdjuster = angioAdjuster; }
    public void setAngioAdjusterProgress(int progress) { this.angioAdjusterProgress = progress; }

    @Override
    public String toString() {
        return "BpSettingData{status=" + status + ", model=" + model + ", high=" + highPressure + ", low=" + lowPressure + "}";
    }
}
