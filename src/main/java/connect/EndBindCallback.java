package connect;

import proxy.DeviceCallback;
import proxy.DeviceEmitter;
import com.transsion.dalnolix.qiwo.DeviceSDKProxy;

/**
 * The device-proxy callback that was merged into ConnectResponder: ends a bind through
 * DeviceSDKProxy.
 */
public final class EndBindCallback implements DeviceCallback {
    @Override
    public void onProxyEvent(DeviceEmitter emitter) {
        DeviceSDKProxy.runEndBind(emitter);
    }
}
