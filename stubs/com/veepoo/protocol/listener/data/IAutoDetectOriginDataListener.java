package com.veepoo.protocol.listener.data;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the readings
 * the watch took by itself (automatic detection) once they are all read.
 */
public interface IAutoDetectOriginDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onAutoDetectOriginDataChangeListener(List<com.veepoo.protocol.model.datas.AutoDetectOriginData> data);
}
