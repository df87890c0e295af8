/*
 * Relays camera commands reported by the watch connection library to the OnWatchCameraListener the
 * app registered on the shared instance. Exit and take-photo events map one-to-one to exitCamera
 * and takePicture, and they are dropped while no listener is set.
 */
package com.dravelio.watch.sdk.cmd.setting;

import com.caltenex.ble.conn.listener.CRPCameraOperationListener;
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener;

public class CameraChangeListener implements CRPCameraOperationListener {

    /**
     * Only one listener is held; each setter call replaces the previous one, and setting null
     * silences both callbacks.
     */
    private OnWatchCameraListener onWatchCameraListener;

    public static CameraChangeListener getInstance() {
        return CameraChangeListener.Holder.INSTANCE;
    }

    @Override
    public void onExitCamera() {
        if (onWatchCameraListener != null) {
            onWatchCameraListener.exitCamera();
        }
    }

    @Override
    public void onTakePhoto() {
        if (onWatchCameraListener != null) {
            onWatchCameraListener.takePicture();
        }
    }

    public void setOnWatchCameraListener(OnWatchCameraListener onWatchCameraListener) {
        this.onWatchCameraListener = onWatchCameraListener;
    }

    public static class Holder {
        private static CameraChangeListener INSTANCE = new CameraChangeListener();

        private Holder() {

        }
    }
}
