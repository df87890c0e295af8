package app.device3;

import com.veepoo.protocol.model.enums.ECameraStatus;

/**
 * Hands one decoded camera state to the response's listener (set by the last receive); a request
 * made without a listener (a close from the phone) hands it to none.
 */
public final class CameraStatusNotifier implements Runnable {
    public final CameraStatusResponse owner;
    public final ECameraStatus status;

    public CameraStatusNotifier(CameraStatusResponse owner, ECameraStatus status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        if (this.owner.cameraListener != null) {
            this.owner.cameraListener.OnCameraDataChange(this.status);
        }
    }
}
