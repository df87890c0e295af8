package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TextAlarmData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told the outcome of a text
 * alarm operation and the alarm list it leaves.
 */
public interface ITextAlarmDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onAlarmDataChangeListListener(TextAlarmData data);
}
