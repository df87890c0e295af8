/*
 * Subscribes to the device's notify characteristic for a DeviceSession when notifyState is called,
 * and routes whatever arrives. Each notification can go to green-light handling, ECG-light
 * handling, or both, depending on which session callbacks are set. Subscription responses go to
 * the wrapped INotifyResponse. All three are wrapped in runnables and passed to the session's a
 * method.
 */
package app.device3;

import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.UUID;

import ble.BleNotifyListener;
import ble.opcode.CommandCode;

public final class NotifyCallbackWrapper implements INotifyResponse {

    public final INotifyResponse callback;
    public final DeviceSession session;

    public NotifyCallbackWrapper(DeviceSession deviceSession,  INotifyResponse callback) {
       this.session = deviceSession;
       this.callback = callback;
    }

    @Override
    public final void notifyState(int state) {
       // Each call registers a new listener with the session's client for the session's mac.
       com.inuker.bluetooth.library.a_2 client = this.session.client;

        BleNotifyListener listener = new BleNotifyListener() {
            @Override
            public final void onNotify(UUID service, UUID character, byte[] value) {

                VpBleByteUtil.byte2HexForShow(value);

               DeviceSession currentSession = NotifyCallbackWrapper.this.session;
                if (currentSession.lightDataCallBack != null && value != null) {
                   boolean longEnough = value.length > 1;
                   // Green-light data needs a non-null payload longer than one byte whose first
                   // byte is -126.
                   boolean isLightData = longEnough && value[0] == -126;
                    if (isLightData) {
                        currentSession.a(new GreenLightDataTask(this, value));
                    }
                }

                // The ECG-light check does not depend on the green-light one, so a single
                // notification can reach both tasks.
                currentSession = NotifyCallbackWrapper.this.session;
                if (currentSession.lightCallback != null) {
                    currentSession.a(new EcgLightDataTask(this, value));
                }
            }

            @Override
            public final void onResponse(final int code) {
                INotifyResponse callback = NotifyCallbackWrapper.this.callback;
                // If there is no wrapped callback, the response code is dropped.
                if (callback != null) {
                    Runnable runnable = () -> callback.notifyState(code);
                    NotifyCallbackWrapper.this.session.a(runnable);
                }
            }
        };

        client.m(this.session.mac, CommandCode.SERVICE_UUID, CommandCode.NOTIFY_UUID, listener);
    }
}
