package connect;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.transsion.healthlife.watch_vp.VpConnectImpl;
import com.veepoo.protocol.listener.base.IConnectResponse;

/**
 * The VeePoo connect response that was merged into ConnectResponder: hands each connection result
 * to VpConnectImpl.
 */
public final class VpConnectResponse implements IConnectResponse {
    @Override
    public void connectState(int state, BleGattProfile profile, boolean service) {
        // Hands the connection result on unchanged.
        VpConnectImpl.onConnectResult(state, profile, service);
    }
}
