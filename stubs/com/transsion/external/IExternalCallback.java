// Stand-in for the AIDL callback of the maker's AI voice assistant app (com.transsion.external, an
// on-device service not served by any registry): the events the assistant sends to a client app,
// delivered in-process through the Stub or across processes through its transact codes.
package com.transsion.external;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IExternalCallback extends IInterface {
    String DESCRIPTOR = "com.transsion.external.IExternalCallback";

    void onNLUResult(int action, String data) throws RemoteException;

    void playEnd(int status) throws RemoteException;

    void playStart() throws RemoteException;

    abstract class Stub extends Binder implements IExternalCallback {
        static final int TRANSACTION_onNLUResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_playEnd = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_playStart = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IExternalCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IExternalCallback) {
                return (IExternalCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onNLUResult:
                    data.enforceInterface(DESCRIPTOR);
                    onNLUResult(data.readInt(), data.readString());
                    return true;
                case TRANSACTION_playEnd:
                    data.enforceInterface(DESCRIPTOR);
                    playEnd(data.readInt());
                    return true;
                case TRANSACTION_playStart:
                    data.enforceInterface(DESCRIPTOR);
                    playStart();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IExternalCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Integer value, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (value != null) {
                        data.writeInt(value);
                    }
                    if (text != null || code == TRANSACTION_onNLUResult) {
                        data.writeString(text);
                    }
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onNLUResult(int action, String data) throws RemoteException {
                call(TRANSACTION_onNLUResult, action, data);
            }

            @Override
            public void playEnd(int status) throws RemoteException {
                call(TRANSACTION_playEnd, status, null);
            }

            @Override
            public void playStart() throws RemoteException {
                call(TRANSACTION_playStart, null, null);
            }
        }
    }
}
