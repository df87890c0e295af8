package com.transsion.hubsdk.hardware.devicestate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for the maker's HubSDK device-state service interface (outside code), in the AIDL
 * compiler's form. Its descriptor and transaction number are this build's own.
 */
public interface ITranDeviceStateManager extends IInterface {
    int getCurrentState() throws RemoteException;

    abstract class Stub extends Binder implements ITranDeviceStateManager {
        static final String DESCRIPTOR = "com.transsion.hubsdk.hardware.devicestate.ITranDeviceStateManager";
        static final int TRANSACTION_getCurrentState = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITranDeviceStateManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITranDeviceStateManager) {
                return (ITranDeviceStateManager) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getCurrentState) {
                data.enforceInterface(DESCRIPTOR);
                int state = getCurrentState();
                reply.writeNoException();
                reply.writeInt(state);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ITranDeviceStateManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getCurrentState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getCurrentState, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
