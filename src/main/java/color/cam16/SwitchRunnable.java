package color.cam16;

import app.device3.Alarm2Handler;

import com.veepoo.protocol.model.settings.Alarm2Setting;

/**
 * Posted by Alarm2Handler (case 3) when a one-time alarm whose time has passed was switched off
 * before the list read: tells the handler's alarm-changed listener, if one is set, of the changed alarm.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SwitchRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 3) {
            Alarm2Handler handler = (Alarm2Handler) owner;
            if (handler.alarmChangedListener != null) {
                handler.alarmChangedListener.onDeviceAlarm2Changed((Alarm2Setting) value);
            }
        }
    }
}
