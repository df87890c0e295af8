package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWatchUIElementPosition;
import com.veepoo.protocol.model.enums.EWatchUIElementType;

/**
 * Stand-in for the Veepoo watch SDK's custom dial layout to write to the watch (the SDK is not
 * served).
 */
public class UICustomSetData {
    public final boolean isDefalutUI;
    public final EWatchUIElementPosition timePosition;
    public final EWatchUIElementType upTimeType, downTimeType;
    public final int color888;

    public UICustomSetData(boolean isDefalutUI, EWatchUIElementPosition timePosition,
                           EWatchUIElementType upTimeType, EWatchUIElementType downTimeType, int color888) {
        this.isDefalutUI = isDefalutUI;
        this.timePosition = timePosition;
        this.upTimeType = upTimeType;
        this.downTimeType = downTimeType;
        this.color888 = color888;
    }
}
