package app.device3;

import com.veepoo.protocol.model.datas.TextAlarmData;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;

/**
 * Reports an alarm added on the device. arrClaSetting is read when the task runs, not when it is
 * built.
 */
public final class TextAlarmAddNotifier implements Runnable {
    public final TextAlarmHandler holder;

    public TextAlarmAddNotifier(TextAlarmHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        TextAlarmHandler h = this.holder;
        h.listener.onAlarmDataChangeListListener(
                new TextAlarmData(EMultiAlarmOprate.DEVICE_ADD_ONE_TEXT_ALARM, h.arrClaSetting)
        );
    }
}
