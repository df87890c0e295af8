package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.CountDownData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * countdown after it is set, read, runs or ends. The SDK's method name is not in the tree; this
 * stand-in names it onCountDownDataChange.
 */
public interface ICountDownListener extends com.veepoo.protocol.listener.base.IListener {
    void onCountDownDataChange(CountDownData data);
}
