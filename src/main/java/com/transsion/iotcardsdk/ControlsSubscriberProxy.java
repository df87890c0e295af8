/*
 * Client-side Binder proxy for ControlsSubscriber. Each method obtains a Parcel, writes the
 * subscriber interface descriptor and the device token, and then adds its own arguments. It sends
 * the Parcel one-way over remote under its own code: subscribe 1, publishTemplate 2, notifyError
 * 3, notifyComplete 4. The receiver must read fields in the same order they are written here. No
 * reply Parcel is passed, so no call returns data.
 */
package com.transsion.iotcardsdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.transsion.iotcardsdk.bean.IotCardTemplatePublisherWrapper;

public final class ControlsSubscriberProxy implements ControlsSubscriber {

    /**
     * This must be assigned before any call, since every method and asBinder use it without a null
     * check.
     */
    public IBinder remote;

    @Override
    public void publishTemplate(IBinder deviceToken,
            IotCardTemplatePublisherWrapper templateWrapper) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.transsion.iotcardsdk.IControlsSubscriber");
            data.writeStrongBinder(deviceToken);
            // A leading int marks whether a wrapper follows. The code writes 1 and then the
            // wrapper's own fields, or a lone 0 when templateWrapper is null. This tells the
            // reader whether there is a wrapper to unparcel.
            if (templateWrapper != null) {
                data.writeInt(1);
                templateWrapper.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // transaction code 2: publishTemplate
            remote.transact(2, data, null,
                    IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling happens in finally, so the Parcel is released even if writeToParcel or
            // transact throws.
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void notifyError(IBinder deviceToken, String errorMessage) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.transsion.iotcardsdk.IControlsSubscriber");
            data.writeStrongBinder(deviceToken);
            data.writeString(errorMessage);
            // transaction code 3: notifyError
            remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void notifyComplete(IBinder deviceToken) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.transsion.iotcardsdk.IControlsSubscriber");
            data.writeStrongBinder(deviceToken);
            // transaction code 4: notifyComplete
            remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void subscribe(IBinder deviceToken, DeviceProviderService.DetailCard callback)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.transsion.iotcardsdk.IControlsSubscriber");
            data.writeStrongBinder(deviceToken);
            // This writes the callback's binder rather than its contents, so the remote side
            // receives a handle it can transact against.
            data.writeStrongInterface(callback);
            // transaction code 1: subscribe
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
