package connect;

import proxy.DeviceCallback;
import proxy.DeviceEmitter;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.healthlife.watch_vp.VpConnectImpl;
import com.transsion.dalnolix.qiwo.DeviceSDKProxy;
import com.veepoo.protocol.listener.base.IConnectResponse;

public final class ConnectResponder implements IConnectResponse, DeviceCallback {
    /**
     * Appends the value after the prefix, e.g. logMessage(3, "state=") logs "state=3".
     */
    public static void logMessage(int value, String prefix) {
        Logger.d(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public void onProxyEvent(DeviceEmitter emitter) {
        DeviceSDKProxy.runEndBind(emitter);
    }

    @Override
    public void connectState(int state, BleGattProfile profile, boolean service) {
        // Hands the connection result on unchanged.
        VpConnectImpl.onConnectResult(state, profile, service);
    }
}
