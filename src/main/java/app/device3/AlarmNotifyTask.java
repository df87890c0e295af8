/*
 * Runnable that, when run, passes its AlarmData to the alarmListener of its AlarmHost, so the
 * callback can be handed on for later execution.
 */
package app.device3;

import com.veepoo.protocol.model.datas.AlarmData;

public final class AlarmNotifyTask implements Runnable {
    public final AlarmHost owner;
    public final AlarmData alarm;

    public AlarmNotifyTask(AlarmHost owner,  AlarmData alarm) {
        this.owner = owner;
        this.alarm = alarm;
    }

    @Override
    public final void run() {
        owner.alarmListener.onAlarmDataChangeListener(this.alarm);
    }
}
