package app.device3;

import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that tells the blood-glucose listener the
 * watch's measurement function is off (status 0).
 */
public final class BloodGlucoseClosedNotifier implements Runnable {
    private final BloodGlucoseOperation owner;

    public BloodGlucoseClosedNotifier(BloodGlucoseOperation owner, int currentStatus) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IBloodGlucoseChangeListener l = owner.bloodGlucoseListener;
        if (l != null) {
            l.onBloodGlucoseClosed();
        }
    }
}
