/*
 * Handles the watch's DFU-address reply: the address is set on the controller first, and then
 * enableHsDfu is called on the connection's BLE link.
 */
package com.transsion.devices.watchcrp;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.callback.CRPDeviceDfuAddressCallback;
import com.caltenex.ble.ota.hs.HsDfuController;

/**
 * Takes the watch's DFU address: target is the HsDfuController and argument the CrpWatchConnection.
 */
public final class HsDfuTask
        implements CRPDeviceDfuAddressCallback
{
    public final Object argument;
    public final Object target;

    public HsDfuTask(Object obj, Object obj2)
    {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.caltenex.ble.conn.callback.CRPDeviceDfuAddressCallback
    public void onAddress(String str)
    {
        HsDfuController hsDfuController = (HsDfuController) target;
        if (hsDfuController != null)
        {
            hsDfuController.setAddress(str);
        }
        // A null controller or a null BLE link is skipped, but argument must be a non-null
        // CrpWatchConnection, or this cast or call throws.
        CRPBleConnection cRPBleConnection = ((CrpWatchConnection) argument).getBleConnection();
        if (cRPBleConnection != null)
        {
            cRPBleConnection.enableHsDfu();
        }
    }
}
