package ha;

import app.device3.BloodGlucoseOperation;
import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the blood-glucose command posts it with its owner and a kind). Kind 1 tells the owner's
 * listener that the per-meal calibration could not be read; the class's other merged roles are not called here.
 */
public final class b_2 implements Runnable {
    private final int kind;
    private final Object owner;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            IBloodGlucoseChangeListener l = ((BloodGlucoseOperation) owner).bloodGlucoseListener;
            if (l != null) {
                l.onBGMultipleAdjustingReadFailed();
            }
        }
    }
}
