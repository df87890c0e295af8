/*
 * Binder interface whose one call passes a device token, a response string and an int.
 */
package com.transsion.iotcardsdk;

import android.os.IBinder;
import android.os.RemoteException;

public interface ControlsActionCallback extends android.os.IInterface {
    void reportAction(IBinder deviceToken, String response, int callback)
            throws RemoteException;
}
