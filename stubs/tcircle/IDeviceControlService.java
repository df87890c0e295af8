/*
 * Stand-in for the system IoT hub's T-Circle AIDL interface (not served): the hub binds the app's
 * device-control service and calls controlDevice(deviceId, featureKey, featureValue) on it.
 * Written as the AIDL compiler writes an interface: a Stub that unpacks the transaction and a
 * Proxy that packs it, under the descriptor the service registers.
 */
package tcircle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceControlService extends IInterface {
    String DESCRIPTOR = "com.transsion.iotcard.tcircle.IDeviceControlService";

    void controlDevice(String deviceId, String featureKey, String featureValue) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceControlService {
        static final int TRANSACTION_controlDevice = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceControlService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceControlService) {
                return (IDeviceControlService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_controlDevice) {
                data.enforceInterface(DESCRIPTOR);
                String deviceId = data.readString();
                String featureKey = data.readString();
                String featureValue = data.readString();
                controlDevice(deviceId, featureKey, featureValue);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IDeviceControlService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void controlDevice(String deviceId, String featureKey, String featureValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(deviceId);
                    data.writeString(featureKey);
                    data.writeString(featureValue);
                    remote.transact(TRANSACTION_controlDevice, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
