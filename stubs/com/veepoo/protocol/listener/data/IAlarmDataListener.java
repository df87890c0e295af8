package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AlarmData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's alarm data (named here after its call).
 */
public interface IAlarmDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onAlarmDataChangeListener(AlarmData alarmData);
}
