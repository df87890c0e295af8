package app.device3;

import com.veepoo.protocol.listener.data.IUIBaseInfoListener;
import com.veepoo.protocol.listener.data.IUIOperateListener;

/**
 * Holds the dial-information listeners BaseUiInfoTask and UiOperateTask call.
 */
public class UiInfoHolder extends com.veepoo.protocol.a_2 {
    public IUIBaseInfoListener baseUiInfoListener;
    public IUIOperateListener uiOperateListener;
}
