package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TemptureData;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of a read of the watch's
 * stored temperatures: the progress, each day's records and the read's end (named here after
 * what they report).
 */
public interface ITemptureDataListener extends IOriginProgressListener {
    void onTemptureDataListDataChange(List<TemptureData> list);

    void onReadOriginComplete();
}
