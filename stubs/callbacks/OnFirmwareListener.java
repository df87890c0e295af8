/*
 * Stand-in for the UTE watch SDK's step listener (not served): live steps and synced step days.
 */
package callbacks;

import java.util.List;
import models.StepDay;

public interface OnFirmwareListener {
    void onStepChange(StepDay data);
    void onStepSyncFail();
    void onStepSyncSuccess(List<StepDay> days);
    void onStepSyncing();
}
