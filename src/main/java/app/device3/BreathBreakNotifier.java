/*
 * Runnable that delivers one parsed breath-break reminder record to the listener of the response
 * that created it, reading that listener only when it runs.
 */
package app.device3;

import com.veepoo.protocol.model.datas.BreathBreakRemindData;

public final class BreathBreakNotifier implements Runnable {
    public final BreathBreakRemindResponse owner;
    public final BreathBreakRemindData data;

    public BreathBreakNotifier(BreathBreakRemindResponse owner, BreathBreakRemindData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        this.owner.breathBreakListener.onSpo2hBreathBreakRemainDataChange(this.data);
    }
}
