/*
 * Mutable holder of upgrade settings; UpgradeVersionCallback reads its listener and resumable flag
 * when a new version is reported.
 */
package app.firmware;

import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

public final class UpgradeState {
    public CRPBleClient client;
    public CRPBleFirmwareUpgradeListener upgradeListener;
    public String filePath;
    public boolean updating;
    public boolean resumable;
}
