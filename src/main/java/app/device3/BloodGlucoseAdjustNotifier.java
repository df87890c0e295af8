/*
 * Runnable that tells the owning blood glucose operation's listener that the multiple-adjusting
 * setting succeeded, reading that listener only when it runs.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;

public final class BloodGlucoseAdjustNotifier implements Runnable {

    public final BloodGlucoseOperation owner;

    public BloodGlucoseAdjustNotifier(BloodGlucoseOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IBloodGlucoseChangeListener listener = this.owner.bloodGlucoseListener;
        // A missing listener makes the run do nothing.
        if (listener != null) {
            listener.onBGMultipleAdjustingSettingSuccess();
        }
    }

}
