/*
 * Runnable that, when run, tells the holder's alarm listener a read failed by sending it a
 * TextAlarmData with operation READ_FAIL and no alarm list.
 */
package app.device3;

import com.veepoo.protocol.model.datas.TextAlarmData;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

public final class AlarmReadFailNotifier implements Runnable {
    public final TextAlarmHandler holder;

    public AlarmReadFailNotifier(TextAlarmHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.listener.onAlarmDataChangeListListener(
                new TextAlarmData(EMultiAlarmOprate.READ_FAIL, null)
        );
    }
}
