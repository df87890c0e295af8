package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EScreenLight;
import com.veepoo.protocol.model.settings.ScreenSetting;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * screen-brightness schedule after it is set or read. The SDK's method name is not in the tree;
 * this stand-in names it onScreenLightChange.
 */
public interface IScreenLightListener extends com.veepoo.protocol.listener.base.IListener {
    void onScreenLightChange(EScreenLight status, ScreenSetting setting);
}
