package androidx.camera.camera2.internal.compat.workaround;

import app.device3.OadController;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for the connect answer the shrinker merged under this shortened name (not in the tree):
 * the VeePoo OAD scanner connects to the watch found in upgrade mode; once linked, the controller
 * lets it go and reports its chip type, as it does for a watch already in upgrade mode.
 */
public final class f_2 implements IConnectResponse {
    private final OadController owner;

    public f_2(OadController owner) {
        this.owner = owner;
    }

    @Override
    public void connectState(int code, BleGattProfile profile, boolean isOadModel) {
        if (code == 0) {
            owner.disconnectDevice();
        }
    }
}
