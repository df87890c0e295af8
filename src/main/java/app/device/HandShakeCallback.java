package app.device;

import com.sifli.siflicore.error.SFError;

/**
 * Result of the BLE handshake (MTU exchange) with the watch.
 */
public interface HandShakeCallback {
    void onHandShakeSuccess(int mtu);

    void onHandShakeFail(SFError error);
}
