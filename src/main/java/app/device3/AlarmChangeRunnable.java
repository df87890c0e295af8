package app.device3;

import com.veepoo.protocol.model.datas.TextAlarmData;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

public final class AlarmChangeRunnable implements Runnable {
    public final TextAlarmHandler owner;

    public AlarmChangeRunnable(TextAlarmHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // arrClaSetting is read when this runs, so changes made after construction are included.
        owner.listener.onAlarmDataChangeListListener(
                new TextAlarmData(EMultiAlarmOprate.ALARM_REPORT, owner.arrClaSetting));
    }
}
