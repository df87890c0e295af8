/*
 * Carries one decoded screen-light state and its setting to a listener, holding all three as given
 * so the call can run later.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IScreenLightListener;
import com.veepoo.protocol.model.enums.EScreenLight;
import com.veepoo.protocol.model.settings.ScreenSetting;

/**
 * Hands a screen-light reply to the listener; ScreenLightCommand posts it to the main thread.
 */
public final class ScreenLightNotifyTask implements Runnable {
    public final IScreenLightListener listener;
    public final EScreenLight state;
    public final ScreenSetting setting;

    public ScreenLightNotifyTask(IScreenLightListener listener, EScreenLight state, ScreenSetting setting) {
        this.listener = listener;
        this.state = state;
        this.setting = setting;
    }

    @Override
    public final void run() {
        // The listener is called with no null check, so it must be set when the task is built.
        listener.onScreenLightChange(state, setting);
    }
}
