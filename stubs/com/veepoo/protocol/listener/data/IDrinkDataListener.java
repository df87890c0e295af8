package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.DrinkData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * drink records, then the end of the read.
 */
public interface IDrinkDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onDrinkDataChange(int packageCount, DrinkData drinkData);

    void onReadDrinkComplete();
}
