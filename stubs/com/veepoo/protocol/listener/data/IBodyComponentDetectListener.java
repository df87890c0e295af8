package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.enums.DetectState;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told the course of a body
 * component measurement: its progress, its failure, its stop and its result.
 */
public interface IBodyComponentDetectListener extends com.veepoo.protocol.listener.base.IListener {
    void onDetecting(int progress, int total);

    void onDetectFailed(DetectState state);

    void onDetectStop();

    void onDetectSuccess(BodyComponent bodyComponent);
}
