/*
 * Receives the ECG record IDs and starts reading those records through the handler's file handler,
 * using the device, address, response callback and flag saved at construction. A null or empty ID
 * list instead queues a runnable on the handler, and no read starts.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.listener.data.IECGReadIdListener;

import androidx.camera.video.internal.encoder.A_2;

public final class EcgReadIdCallback implements IECGReadIdListener {

    public final EcgHandler ecgHandler;
    public final com.inuker.bluetooth.library.a_2 device;
    public final String address;
    public final ble.BleCallback responseListener;
    public final boolean dataFlag;

    public EcgReadIdCallback(EcgHandler ecgHandler, com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback responseListener, boolean dataFlag) {
        this.ecgHandler = ecgHandler;
        this.device = device;
        this.address = address;
        this.responseListener = responseListener;
        this.dataFlag = dataFlag;
    }

    @Override
    public final void readIdFinish(int[] ids) {
        EcgHandler ecgHandler = this.ecgHandler;
        if (ids == null || ids.length == 0) {
            ecgHandler.a(new A_2(this, 2));
        } else {
            EcgDataHandler ecgFileHandler = ecgHandler.ecgFileHandler;
            boolean dataFlag = this.dataFlag;
            IECGReadDataListener ecgDataListener = ecgHandler.ecgDataListener;
            // Passes the handler's current ecgDataListener, so that listener must be set before
            // the IDs arrive.
            ecgFileHandler.startReading(device, address, this.responseListener, ids, dataFlag, ecgDataListener);
        }
    }
}
