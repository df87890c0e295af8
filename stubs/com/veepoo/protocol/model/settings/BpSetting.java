package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's blood-pressure model setting (the SDK is not served): the
 * private model's high and low values, whether it is on and whether the angio-adjuster check is.
 */
public class BpSetting {
    private final boolean openPrivateModel;
    private final int high;
    private final int low;
    private boolean angioCheck;

    public BpSetting(boolean openPrivateModel, int high, int low) {
        this.openPrivateModel = openPrivateModel;
        this.high = high;
        this.low = low;
    }

    public boolean isOpenPrivateModel() { return openPrivateModel; }
    public int getHigh() { return high; }
    public int getLow() { return low; }
    public boolean isangiocheck() { return angioCheck; }
    public void setAngioCheck(boolean angioCheck) { this.angioCheck = angioCheck; }
}
