package app.device3;

import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that hands the blood-glucose listener a
 * reading of the running measurement.
 */
public final class BloodGlucoseValueNotifier implements Runnable {
    private final BloodGlucoseOperation owner;
    private final int bg;
    private final int bgType;

    public BloodGlucoseValueNotifier(BloodGlucoseOperation owner, int bg, int bgType) {
        this.owner = owner;
        this.bg = bg;
        this.bgType = bgType;
    }

    @Override
    public void run() {
        IBloodGlucoseChangeListener l = owner.bloodGlucoseListener;
        if (l != null) {
            l.onBloodGlucoseDetect(bg, bgType);
        }
    }
}
