/*
 * Stand-in for the prisavan watch SDK's listener for the watch's switch set, which no registry
 * serves.
 */
package app.device.callbacks;

import java.util.List;

import models.BitSwitch;

public interface BitSwitchListListener extends ResultListener2 {
    void onSuccess(List<BitSwitch> switches);
}
