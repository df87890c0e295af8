package com.veepoo.protocol.util;

import android.content.Context;

import com.veepoo.protocol.model.settings.TextAlarm2Setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Veepoo watch SDK's store of the text alarms each watch holds (the SDK is not
 * served): one list per watch address, kept while the app runs. A saved list replaces the list of
 * each address its alarms name; readers get a copy they may change.
 */
public class TextAlarmSp {
    private static TextAlarmSp instance;

    private final Map<String, List<TextAlarm2Setting>> lists = new HashMap<>();

    public static synchronized TextAlarmSp getInstance(Context context) {
        if (instance == null) {
            instance = new TextAlarmSp();
        }
        return instance;
    }

    public synchronized List<TextAlarm2Setting> getTextAlarmSetting(String address) {
        List<TextAlarm2Setting> list = lists.get(address);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void saveTextAlarmList(List<TextAlarm2Setting> list) {
        if (list == null) {
            return;
        }
        Map<String, List<TextAlarm2Setting>> byAddress = new LinkedHashMap<>();
        for (TextAlarm2Setting setting : list) {
            List<TextAlarm2Setting> own = byAddress.get(setting.getBluetoothAddress());
            if (own == null) {
                own = new ArrayList<>();
                byAddress.put(setting.getBluetoothAddress(), own);
            }
            own.add(setting);
        }
        lists.putAll(byAddress);
    }

    public synchronized void deleteAlarmId(String address, int alarmId) {
        List<TextAlarm2Setting> list = lists.get(address);
        if (list != null) {
            List<TextAlarm2Setting> kept = new ArrayList<>();
            for (TextAlarm2Setting setting : list) {
                if (setting.getAlarmId() != alarmId) {
                    kept.add(setting);
                }
            }
            lists.put(address, kept);
        }
    }

    public synchronized void changeTextAlarmSwitchState(String address, int alarmId, boolean open) {
        List<TextAlarm2Setting> list = lists.get(address);
        if (list != null) {
            for (TextAlarm2Setting setting : list) {
                if (setting.getAlarmId() == alarmId) {
                    setting.setOpen(open);
                }
            }
        }
    }
}
