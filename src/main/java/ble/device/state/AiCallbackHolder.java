/*
 * Holds one shared flag and AI callback reference, reached through the nested holder's single
 * instance.
 */
package ble.device.state;

import com.caltenex.ble.conn.callback.CRPAiCallback;

public final class AiCallbackHolder {
    public boolean enabled;
    public CRPAiCallback callback;

    public static final class InstanceHolder {
        public static final AiCallbackHolder INSTANCE = new AiCallbackHolder();
    }

}
