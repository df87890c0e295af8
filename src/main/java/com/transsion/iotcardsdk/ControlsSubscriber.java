/*
 * Binder interface for the subscriber side. subscribe hands over a
 * DeviceProviderService.DetailCard for a device token. publishTemplate, notifyError and
 * notifyComplete each carry a device token, with a template wrapper, an error message or nothing
 * else added.
 */
package com.transsion.iotcardsdk;

import android.os.IBinder;
import android.os.RemoteException;

import com.transsion.iotcardsdk.bean.IotCardTemplatePublisherWrapper;

public interface ControlsSubscriber extends android.os.IInterface{
    void publishTemplate(IBinder deviceToken, IotCardTemplatePublisherWrapper templateWrapper)
            throws RemoteException;
    void notifyError(IBinder deviceToken, String errorMessage)
            throws RemoteException;

    void notifyComplete(IBinder deviceToken) throws RemoteException;

    void subscribe(IBinder deviceToken, DeviceProviderService.DetailCard callback)
            throws RemoteException;
}
