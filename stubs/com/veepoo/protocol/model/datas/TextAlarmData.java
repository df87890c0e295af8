package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK's text alarm report (the SDK is not served): the operation's
 * outcome and the alarm list (null where the operation gives none).
 */
public class TextAlarmData {
    private final EMultiAlarmOprate oprate;
    private final List<TextAlarm2Setting> textAlarm2SettingList;

    public TextAlarmData(EMultiAlarmOprate oprate) {
        this(oprate, null);
    }

    public TextAlarmData(EMultiAlarmOprate oprate, List<TextAlarm2Setting> list) {
        this.oprate = oprate;
        this.textAlarm2SettingList = list;
    }

    public EMultiAlarmOprate getOprate() { return oprate; }
    public List<TextAlarm2Setting> getTextAlarm2SettingList() { return textAlarm2SettingList; }
}
