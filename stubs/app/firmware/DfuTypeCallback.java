package app.firmware;

import com.caltenex.ble.conn.callback.CRPDeviceDfuTypeCallback;

/*
 * Stand-in for the CRP watch SDK's DFU-type answer of a resumable upgrade (the SDK's upgrader core,
 * renamed into app.firmware; not served on Maven Central). The SDK's type callback has no member
 * the project calls, so this holds only the upgrader it answers for.
 */
public final class DfuTypeCallback implements CRPDeviceDfuTypeCallback {
    public final FirmwareUpgrader upgrader;

    public DfuTypeCallback(FirmwareUpgrader upgrader) {
        this.upgrader = upgrader;
    }
}
