// Stand-in for the IoT-card SDK's device-factory binder interface (no calls of its own).
package ipc;

public interface IDeviceFactory extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements IDeviceFactory {
        public Stub() {
            attachInterface(this, "com.transsion.iotcardsdk.IDeviceFactory");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
