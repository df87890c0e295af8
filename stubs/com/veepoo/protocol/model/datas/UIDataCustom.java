package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWatchUIElementPosition;
import com.veepoo.protocol.model.enums.EWatchUIElementType;

/**
 * Stand-in for the Veepoo watch SDK's custom dial layout as the watch reports it (the SDK is not
 * served): whether the default dial is shown, where the time sits, what is shown above and
 * below it, and the text colour (RGB888).
 */
public class UIDataCustom {
    private boolean isDefalutUI = true;
    private EWatchUIElementPosition timePosition = EWatchUIElementPosition.CENTER_CENTER;
    private EWatchUIElementType upTimeType = EWatchUIElementType.NONE;
    private EWatchUIElementType downTimeType = EWatchUIElementType.NONE;
    private int color888 = 0xFFFFFF;

    public boolean isDefalutUI() { return isDefalutUI; }
    public void setDefalutUI(boolean v) { isDefalutUI = v; }
    public EWatchUIElementPosition getTimePosition() { return timePosition; }
    public void setTimePosition(EWatchUIElementPosition v) { timePosition = v; }
    public EWatchUIElementType getUpTimeType() { return upTimeType; }
    public void setUpTimeType(EWatchUIElementType v) { upTimeType = v; }
    public EWatchUIElementType getDownTimeType() { return downTimeType; }
    public void setDownTimeType(EWatchUIElementType v) { downTimeType = v; }
    public int getColor888() { return color888; }
    public void setColor888(int v) { color888 = v; }
}
