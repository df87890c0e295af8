package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWatchUIElementPosition;
import com.veepoo.protocol.model.enums.EWatchUIElementType;
import com.veepoo.protocol.model.enums.EWatchUIType;

/**
 * Stand-in for the Veepoo watch SDK's custom dial layout as the watch reports it (the SDK is not
 * served): whether the default dial is shown, where the time sits, what is shown above and
 * below it, the text colour (RGB888) and the dial's screen shape.
 */
public class UIDataCustom {
    private boolean isDefalutUI = true;
    private EWatchUIElementPosition timePosition = EWatchUIElementPosition.CENTER_CENTER;
    private EWatchUIElementType upTimeType = EWatchUIElementType.NONE;
    private EWatchUIElementType downTimeType = EWatchUIElementType.NONE;
    private int color888 = 0xFFFFFF;
    private EWatchUIType customUIType = EWatchUIType.SQUARE_240_240;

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
    public EWatchUIType getCustomUIType() { return customUIType; }
    public void setCustomUIType(EWatchUIType v) { customUIType = v; }
}
