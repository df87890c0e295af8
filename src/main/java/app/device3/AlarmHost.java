package app.device3;

import com.veepoo.protocol.listener.data.IAlarmDataListener;

/**
 * Holds the alarm listener AlarmNotifyTask hands the alarm data to.
 */
public class AlarmHost extends com.veepoo.protocol.a_2 {
    public IAlarmDataListener alarmListener;
}
