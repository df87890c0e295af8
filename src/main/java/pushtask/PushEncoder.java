package pushtask;

import app.reader.BleReaderTask;
import packet.Packet;
import responses.AuthInfo;

/**
 * One request of the push protocol: the packet sent and, once the watch has answered, its reply.
 * From the moment it is sent the task's timeout runs; without a reply the listener gets error 12.
 */
public final class PushEncoder extends BleReaderTask {
    public final Packet packet;
    public AuthInfo response;

    public PushEncoder(Packet packet) {
        this.packet = packet;
    }

    /**
     * Marks the request as sent: the reply timeout starts now.
     */
    public final void markSent() {
        startTimeout();
    }

    /**
     * The watch has answered: the timeout stops, the reply is kept and the listener hears the
     * request succeed (it reads the reply's own result code).
     */
    public final void onResponse(AuthInfo response) {
        timeoutTimer.stop();
        this.response = response;
        if (listener != null) {
            listener.onResult(this, true, null);
        }
    }
}
