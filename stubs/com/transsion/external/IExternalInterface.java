// Stand-in for the AIDL interface of the maker's AI voice assistant service (com.transsion.external,
// an on-device service not served by any registry): what a client app calls on the bound service.
// Stub.asInterface gives the service's own object in-process, or a proxy that transacts with it.
package com.transsion.external;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IExternalInterface extends IInterface {
    String DESCRIPTOR = "com.transsion.external.IExternalInterface";

    void registerCallback(IExternalCallback callback) throws RemoteException;

    void unRegisterCallback() throws RemoteException;

    void startTts(String text) throws RemoteException;

    void stopTts() throws RemoteException;

    int isVoiceInitialized() throws RemoteException;

    abstract class Stub extends Binder implements IExternalInterface {
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unRegisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startTts = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_stopTts = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isVoiceInitialized = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IExternalInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IExternalInterface) {
                return (IExternalInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < TRANSACTION_registerCallback || code > TRANSACTION_isVoiceInitialized) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_registerCallback) {
                registerCallback(IExternalCallback.Stub.asInterface(data.readStrongBinder()));
            } else if (code == TRANSACTION_unRegisterCallback) {
                unRegisterCallback();
            } else if (code == TRANSACTION_startTts) {
                startTts(data.readString());
            } else if (code == TRANSACTION_stopTts) {
                stopTts();
            } else {
                int initialized = isVoiceInitialized();
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(initialized);
                }
                return true;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }

        private static final class Proxy implements IExternalInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, IBinder binder, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_registerCallback) {
                        data.writeStrongBinder(binder);
                    } else if (code == TRANSACTION_startTts) {
                        data.writeString(text);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(IExternalCallback callback) throws RemoteException {
                call(TRANSACTION_registerCallback, callback == null ? null : callback.asBinder(), null).recycle();
            }

            @Override
            public void unRegisterCallback() throws RemoteException {
                call(TRANSACTION_unRegisterCallback, null, null).recycle();
            }

            @Override
            public void startTts(String text) throws RemoteException {
                call(TRANSACTION_startTts, null, text).recycle();
            }

            @Override
            public void stopTts() throws RemoteException {
                call(TRANSACTION_stopTts, null, null).recycle();
            }

            @Override
            public int isVoiceInitialized() throws RemoteException {
                Parcel reply = call(TRANSACTION_isVoiceInitialized, null, null);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
