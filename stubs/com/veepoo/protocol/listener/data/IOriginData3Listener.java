package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives the stored five-minute, half-hour, HRV and SpO2 records.
 */
public interface IOriginData3Listener extends IOriginProgressListener {
    void onOriginFiveMinuteListDataChange(List<OriginData3> list);

    void onOriginHRVOriginListDataChange(List<HRVOriginData> list);

    void onOriginHalfHourDataChange(OriginHalfHourData data);

    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> list);

    void onReadOriginComplete();


}
