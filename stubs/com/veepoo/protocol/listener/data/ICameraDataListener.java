package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.ECameraStatus;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that follows the watch's remote camera.
 */
public interface ICameraDataListener extends com.veepoo.protocol.listener.base.IListener {
    void OnCameraDataChange(ECameraStatus status);
}
