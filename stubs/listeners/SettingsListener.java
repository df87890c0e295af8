/*
 * Stand-in for the prisavan watch SDK's settings listener (the SDK is not served): the watch's
 * settings as its settings query reads them, or the failure code.
 */
package listeners;

import app.device.callbacks.ResultListener2;
import models.Settings2;

public interface SettingsListener extends ResultListener2 {
    void onSuccess(Settings2 settings);
}
