package com.transsion.devices.watchcrp;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.callback.CRPDeviceDfuAddressCallback;
import com.caltenex.ble.ota.hs.HsDfuController;
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;
import com.transsion.hubsdk.core.app.TranThubActivityManager;

/**
 * One class serving two callbacks: target and argument hold different types depending on which use
 * the instance was built for, and a mismatch throws ClassCastException.
 */
public final class HsDfuTask
        implements CRPDeviceDfuAddressCallback, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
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
        // Here target is an HsDfuController and argument a CrpWatchConnection; with no controller
        // the address is skipped but DFU is still enabled.
        HsDfuController hsDfuController = (HsDfuController) target;
        if (hsDfuController != null)
        {
            hsDfuController.setAddress(str);
        }
        CRPBleConnection cRPBleConnection = ((CrpWatchConnection) argument).bleConnection;
        if (cRPBleConnection != null)
        {
            cRPBleConnection.enableHsDfu();
        }
    }

    @Override // com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
    public java.lang.Object run()
    {
        // Here target is a TranThubActivityManager and argument the String passed to runTask.
        return TranThubActivityManager.runTask((TranThubActivityManager) target, (String) argument);
    }
}
