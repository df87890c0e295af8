// Stand-in for the system's Kolun living service SDK (com.transsion.kolun.living): the binder
// callback the service calls when the step count changes.
package com.transsion.kolun.living;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IKolunStepChangeCallback extends IInterface {

    void onStepChange(StepCountInfo stepCountInfo) throws RemoteException;

    abstract class Stub extends Binder implements IKolunStepChangeCallback {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
