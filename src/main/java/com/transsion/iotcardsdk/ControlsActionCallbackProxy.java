/*
 * Client-side Binder proxy that packs the interface descriptor, device token, response and int
 * into a Parcel. It sends them one-way over remote, and no reply is read.
 */
package com.transsion.iotcardsdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ControlsActionCallbackProxy implements ControlsActionCallback {

    /**
     * This must be set before any call, since asBinder and reportAction use it without a null
     * check.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void reportAction(IBinder deviceToken, String response, int callback)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.transsion.iotcardsdk.IControlsActionCallback");
            data.writeStrongBinder(deviceToken);
            data.writeString(response);
            data.writeInt(callback);
            // transaction code 1: reportAction
            remote.transact(1, data, null,
                    android.os.IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling happens in finally, so the pooled Parcel goes back to the pool even if
            // transact throws.
            data.recycle();
        }
    }
}
