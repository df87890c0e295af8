package ota;

import attribute.bag.Logger2;

/**
 * The SDK's firmware/file update state: whether an update is running, the payload size of its
 * packets, and the callback of the running update, which hears the watch's replies on the update
 * service.
 */
public final class OtaControl {
    public static final OtaControl INSTANCE = new OtaControl();

    public boolean inProgress;
    public int maxPayload = 244;
    public Callback callback;

    public abstract static class Callback {
        public abstract void onFail(int code);

        public void onReply(String characteristicUuid, byte[] data) {
        }
    }

    /** A value the watch notified on the update service; it goes to the running update. */
    public void otaRecvData(String characteristicUuid, byte[] data) {
        Callback current = callback;
        if (!inProgress || current == null) {
            Logger2.warn("OTA data while no update runs: " + characteristicUuid);
            return;
        }
        current.onReply(characteristicUuid, data);
    }
}
