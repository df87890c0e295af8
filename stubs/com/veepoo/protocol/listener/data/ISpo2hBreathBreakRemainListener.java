package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BreathBreakRemindData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * breathing-pause (low blood oxygen) reminder setting after it is set or read.
 */
public interface ISpo2hBreathBreakRemainListener extends com.veepoo.protocol.listener.base.IListener {
    void onSpo2hBreathBreakRemainDataChange(BreathBreakRemindData data);
}
