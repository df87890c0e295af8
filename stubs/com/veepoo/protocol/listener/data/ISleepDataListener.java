package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SleepData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives the stored sleep records.
 */
public interface ISleepDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onReadSleepComplete();

    void onSleepDataChange(String day, SleepData sleepData);

    void onSleepProgress(float progress);

    void onSleepProgressDetail(String day, int progress);
}
