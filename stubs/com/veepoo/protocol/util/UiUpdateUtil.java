package com.veepoo.protocol.util;

import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.model.datas.UICustomSetData;
import com.veepoo.protocol.model.datas.UIDataCustom;

/**
 * Stand-in for the Veepoo watch SDK's dial tool (the SDK is not served): it keeps the custom
 * dial layout of the idle watch, reports it and stores what is written.
 */
public class UiUpdateUtil {
    private static final UiUpdateUtil INSTANCE = new UiUpdateUtil();
    private final UIDataCustom custom = new UIDataCustom();

    public static UiUpdateUtil getInstance() {
        return INSTANCE;
    }

    public void getCustomWatchUiInfo(IUIBaseInfoFormCustomListener listener) {
        listener.onBaseUiInfoFormCustom(custom);
    }

    public void setCustomWacthUi(UICustomSetData data, IUIBaseInfoFormCustomListener listener) {
        custom.setDefalutUI(data.isDefalutUI);
        custom.setTimePosition(data.timePosition);
        custom.setUpTimeType(data.upTimeType);
        custom.setDownTimeType(data.downTimeType);
        custom.setColor888(data.color888);
        listener.onBaseUiInfoFormCustom(custom);
    }
}
