package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AlarmData2;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) handed the alarm list with
 * the operation it answers (named here after its call).
 */
public interface IAlarm2DataListListener extends com.veepoo.protocol.listener.base.IListener {
    void onAlarmDataChangeListListener(AlarmData2 alarmData);
}
