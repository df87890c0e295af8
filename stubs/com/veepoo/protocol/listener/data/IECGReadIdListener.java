package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the ids of the
 * ECG records the watch holds (none: an empty list).
 */
public interface IECGReadIdListener extends com.veepoo.protocol.listener.base.IListener {
    void readIdFinish(int[] ids);
}
