package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;
import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives the stored sport-mode records.
 */
public interface ISportModelOriginListener extends com.veepoo.protocol.listener.base.IListener {
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginProgress(float progress);

    void onReadOriginComplete();

    void onHeadChangeListListener(SportModelOriginHeadData headData);

    void onItemChangeListListener(List<SportModelOriginItemData> itemData);
}
