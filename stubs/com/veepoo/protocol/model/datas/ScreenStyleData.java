package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EUIFromType;

/**
 * Stand-in for the Veepoo watch SDK's selected dial (the SDK is not served): its index and where
 * it comes from.
 */
public class ScreenStyleData {
    private int screenIndex;
    private EUIFromType screenType;
    private com.veepoo.protocol.model.enums.EScreenStyle status;

    public ScreenStyleData() {
    }

    public ScreenStyleData(int screenIndex, EUIFromType screenType) {
        this.screenIndex = screenIndex;
        this.screenType = screenType;
    }

    public int getScreenIndex() { return screenIndex; }
    public void setScreenIndex(int v) { screenIndex = v; }
    public EUIFromType getScreenType() { return screenType; }
    public void setScreenType(EUIFromType v) { screenType = v; }
    public com.veepoo.protocol.model.enums.EScreenStyle getStatus() { return status; }
    public void setStatus(com.veepoo.protocol.model.enums.EScreenStyle v) { status = v; }
}
