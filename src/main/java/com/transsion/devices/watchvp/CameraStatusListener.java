/*
 * Turns camera status events from the watch into actions on the phone's camera screen, which is
 * held in the shared static WatchVpConnection.cameraListener. When the watch says a photo can be
 * taken, the picture is taken only if a screen is registered and the app is in the foreground.
 * Otherwise a camera notification is shown. Close and every unlisted status tell a registered
 * screen to exit, and an open success does nothing.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.DeviceUtil;
import com.transsion.common.utils.LogUtil;
import com.transsion.spi.device.IDeviceCameraListener;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;

import unnamed.ChannelName;

public final class CameraStatusListener implements ICameraDataListener {
    @Override
    public final void OnCameraDataChange(ECameraStatus eCameraStatus) {
        LogUtil logUtil = LogUtil.INSTANCE;
        // eCameraStatus must be non-null, because name() is called before the switch.
        ChannelName.logString("WatchVpConnection#switchCameraView, status: ", eCameraStatus.name(), logUtil);
        switch (eCameraStatus) {
            case OPEN_SUCCESS:
                break;
            case TAKEPHOTO_CAN:
                IDeviceCameraListener iDeviceCameraListener = WatchVpConnection.cameraListener;
                WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
                if (iDeviceCameraListener == null) {
                    // No camera screen attached: bring one up instead of taking a picture
                    LogUtil.logVerbose("WatchVpConnection, setCameraOperationListener() pull camera");
                    watchVpConnection.getClass();
                    DeviceUtil.INSTANCE.showCameraNotification(WatchVpConnection.getMContext());
                    return;
                }
                watchVpConnection.getClass();
                // A registered screen is not enough. With the app in the background, the
                // notification path runs, the same as when nothing is registered.
                if (DeviceUtil.INSTANCE.isAppForeground(WatchVpConnection.getMContext())) {
                    // The static field is read again rather than reusing the earlier local. A
                    // screen that detached in the meantime is then skipped by the null check.
                    IDeviceCameraListener iDeviceCameraListener2 = WatchVpConnection.cameraListener;
                    if (iDeviceCameraListener2 != null) {
                        iDeviceCameraListener2.takePicture();
                        return;
                    }
                    return;
                }
                LogUtil.logVerbose("WatchVpConnection, setCameraOperationListener() pull camera");
                watchVpConnection.getClass();
                DeviceUtil.INSTANCE.showCameraNotification(WatchVpConnection.getMContext());
                return;
            case CLOSE_SUCCESS:
                IDeviceCameraListener iDeviceCameraListener3 = WatchVpConnection.cameraListener;
                if (iDeviceCameraListener3 != null) {
                    iDeviceCameraListener3.exitCamera();
                    return;
                }
                return;
            // Every status not listed above is handled like a close.
            default:
                IDeviceCameraListener iDeviceCameraListener4 = WatchVpConnection.cameraListener;
                if (iDeviceCameraListener4 != null) {
                    iDeviceCameraListener4.exitCamera();
                    return;
                }
                return;
        }
    }
}
