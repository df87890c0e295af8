package app.device3;

import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;
import com.veepoo.protocol.model.datas.MealInfo;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that hands the blood-glucose listener the
 * per-meal calibration read from the watch.
 */
public final class MealInfoReadNotifier implements Runnable {
    private final BloodGlucoseOperation owner;
    private final boolean isOpen;
    private final MealInfo m1, m2, m3;

    public MealInfoReadNotifier(BloodGlucoseOperation owner, boolean isOpen, MealInfo m1, MealInfo m2, MealInfo m3) {
        this.owner = owner;
        this.isOpen = isOpen;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
    }

    @Override
    public void run() {
        IBloodGlucoseChangeListener l = owner.bloodGlucoseListener;
        if (l != null) {
            l.onBGMultipleAdjustingReadSuccess(isOpen, m1, m2, m3);
        }
    }
}
