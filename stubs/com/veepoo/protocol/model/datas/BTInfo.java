package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's classic-Bluetooth state of a watch (the SDK is not served):
 * the link state and the switches the watch reports.
 */
public class BTInfo {
    /** The classic link's state; the watch sends it as one byte (0, 1, 2). */
    public enum BTStatus {
        DISCONNECTED(0), BROADCASTING(1), CONNECTED(2);

        private final byte value;

        BTStatus(int value) {
            this.value = (byte) value;
        }

        /** The state of the byte the watch sent, or null for a byte it never sends. */
        public static BTStatus getBTStatusByValue(byte value) {
            for (BTStatus status : values()) {
                if (status.value == value) return status;
            }
            return null;
        }
    }

    private final BTStatus status;
    private final boolean enabled, autoReconnect, pairing, ring;

    public BTInfo(BTStatus status, boolean enabled, boolean autoReconnect, boolean pairing, boolean ring) {
        this.status = status;
        this.enabled = enabled;
        this.autoReconnect = autoReconnect;
        this.pairing = pairing;
        this.ring = ring;
    }

    @Override
    public String toString() {
        return "BTInfo{status=" + status + ", enabled=" + enabled + ", autoReconnect=" + autoReconnect
                + ", pairing=" + pairing + ", ring=" + ring + "}";
    }
}
