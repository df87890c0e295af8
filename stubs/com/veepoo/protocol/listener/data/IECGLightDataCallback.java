package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) for the watch's ECG light-sensor data. The tree
 * keeps it in EcgLightSession but calls none of its methods, so it has none here.
 */
public interface IECGLightDataCallback extends com.veepoo.protocol.listener.base.IListener {
}
