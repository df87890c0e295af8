package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Spo2hOriginData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of a read of the watch's
 * stored blood-oxygen records: each record, the read's progress and its end.
 */
public interface ISpo2hOriginDataListener extends IOriginProgressListener {
    void onSpo2hOriginListener(Spo2hOriginData data);

    void onReadOriginComplete();
}
