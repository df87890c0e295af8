// Stand-in for the phone manager's TPMS service interface (com.hoffnung.external.ITpmsProxy, an
// AIDL interface of a system app that is not here). The proxy is the usual AIDL client: it sends
// the key to the bound service under the interface's descriptor and reads back its result code.
package aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITpmsProxy extends IInterface {
    String DESCRIPTOR = "com.hoffnung.external.ITpmsProxy";

    int synchronizeSetting(String key) throws RemoteException;

    abstract class Stub {
        public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

        public static class Proxy implements ITpmsProxy {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int synchronizeSetting(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    remote.transact(TRANSACTION_CODE, data, reply, 0);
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
