package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.settings.Alarm2Setting;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK's alarm-list answer (the SDK is not served): the operation and
 * the alarms.
 */
public class AlarmData2 {
    private final EMultiAlarmOprate oprate;
    private final List<Alarm2Setting> alarm2SettingList;

    public AlarmData2(EMultiAlarmOprate oprate, List<Alarm2Setting> alarm2SettingList) {
        this.oprate = oprate;
        this.alarm2SettingList = alarm2SettingList;
    }

    public EMultiAlarmOprate getOprate() { return oprate; }
    public List<Alarm2Setting> getAlarm2SettingList() { return alarm2SettingList; }
}
