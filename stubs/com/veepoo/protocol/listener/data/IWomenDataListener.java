package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.model.datas.WomenData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the result of
 * reading or setting the women's-health mode.
 */
public interface IWomenDataListener extends IListener {
    void onWomenDataChange(WomenData womenData);
}
