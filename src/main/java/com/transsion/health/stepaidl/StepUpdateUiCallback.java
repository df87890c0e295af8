/*
 * Client callback that receives step counts; its proxy marshals each call into transaction 1 on
 * the client's binder and waits for the reply.
 */
package com.transsion.health.stepaidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StepUpdateUiCallback extends IInterface {
    void onStepUpdate(int stepCount) throws RemoteException;

    public static abstract class StepUpdateUiCallbackStub extends Binder implements StepUpdateUiCallback {
        public static final int defaultFlags = 0;

        public static final class StepUpdateUiCallbackProxy implements StepUpdateUiCallback {
            /**
             * Set by the service right after construction; asBinder returns it, and it is the
             * binder the service links its death watcher to.
             */
            public IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.transsion.health.stepaidl.StepUpdateUiCallback
            public final void onStepUpdate(int stepCount) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    // Request layout is the interface token, the count, then a constant int 1; the
                    // receiving stub must read them in this order.
                    parcelObtain.writeInterfaceToken("com.transsion.health.stepaidl.IStepUpdateUIInter");
                    parcelObtain.writeInt(stepCount);
                    parcelObtain.writeInt(1);
                    // Flags 0 make the call synchronous, so the service thread blocks until the
                    // client returns; readException then rethrows any exception the client wrote
                    // into the reply.
                    if (!this.remote.transact(1, parcelObtain, parcelObtain2, 0)) {
                        int unused = StepUpdateUiCallbackStub.defaultFlags;
                    }
                    parcelObtain2.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }
}
