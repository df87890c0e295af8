package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HRVOriginData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of a read of the watch's
 * stored HRV records (the older HRV reader, app/device3/HrvOriginHandler): each record, the read's
 * progress, each day's HRV score, then the end of the read.
 */
public interface IHRVOriginDataListener extends IOriginProgressListener {
    void onHRVOriginListener(HRVOriginData data);

    void onDayHrvScore(int day, String date, int score);

    void onReadOriginComplete();
}
