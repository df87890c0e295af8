/*
 * Declares a result-or-cancel callback binder: a local object is handed back as is, another
 * process's binder gets wrapped in Proxy, which sends each call as a one-way transaction, and
 * onTransact reads those transactions back into onResult or onCancel.
 */
package com.transsion.palmsdk.auth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the palm-ID sign-in SDK's authorization callback binder (the SDK is not served): the
 * caller's end receives the sign-in result (onResult) or the cancel (onCancel), in this process or
 * across a process boundary through its binder.
 */
public interface AuthHost extends IInterface {

    String DESCRIPTOR = "com.transsion.palmsdk.auth.AuthHost";

    void onResult(Bundle data) throws RemoteException;

    void onCancel() throws RemoteException;

    /** The receiving end; asInterface wraps a binder from another process. */
    abstract class AuthRemoteCallback extends Binder implements AuthHost {
        static final int TRANSACTION_RESULT = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_CANCEL = IBinder.FIRST_CALL_TRANSACTION + 1;

        public AuthRemoteCallback() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AuthHost asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AuthHost) {
                return (AuthHost) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_RESULT || code == TRANSACTION_CANCEL) {
                data.enforceInterface(DESCRIPTOR);
                if (code == TRANSACTION_RESULT) {
                    onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                } else {
                    onCancel();
                }
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements AuthHost {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_RESULT, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_CANCEL, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
