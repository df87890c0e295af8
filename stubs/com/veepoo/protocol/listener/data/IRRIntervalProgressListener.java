package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.DayState;
import com.veepoo.protocol.model.datas.RRIntervalData;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of a read of the watch's
 * stored RR-interval records: each block as it is read with the read's progress, then the day's
 * blocks.
 */
public interface IRRIntervalProgressListener extends com.veepoo.protocol.listener.base.IListener {
    void onReadRRIntervalProgressChanged(float progress, RRIntervalData data);

    void onReadRRIntervalComplete(DayState day, List<RRIntervalData> list);
}
