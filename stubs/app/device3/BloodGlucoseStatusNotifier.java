package app.device3;

import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;
import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that tells the blood-glucose listener the
 * watch cannot measure, with the status it reports.
 */
public final class BloodGlucoseStatusNotifier implements Runnable {
    private final BloodGlucoseOperation owner;
    private final int currentStatus;
    private final EBloodGlucoseStatus status;

    public BloodGlucoseStatusNotifier(BloodGlucoseOperation owner, int currentStatus, EBloodGlucoseStatus status) {
        this.owner = owner;
        this.currentStatus = currentStatus;
        this.status = status;
    }

    @Override
    public void run() {
        IBloodGlucoseChangeListener l = owner.bloodGlucoseListener;
        if (l != null) {
            l.onBloodGlucoseStatus(currentStatus, status);
        }
    }
}
