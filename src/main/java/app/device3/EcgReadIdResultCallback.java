/*
 * Receives the list of entries and prepares the handler's wave parser for them. It copies the
 * device, address, write callback, data listener and flag into the parser, then requests the first
 * entry. A null or empty list instead queues a runnable on the handler and returns.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.listener.data.IECGReadIdListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class EcgReadIdResultCallback implements IECGReadIdListener {

    public final EcgHandler ecgHandler;
    public final com.inuker.bluetooth.library.a_2 device;
    public final String address;
    public final ble.BleCallback responseListener;
    public final boolean dataFlag;

    public EcgReadIdResultCallback(EcgHandler ecgHandler, com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback responseListener, boolean dataFlag) {
        this.ecgHandler = ecgHandler;
        this.device = device;
        this.address = address;
        this.responseListener = responseListener;
        this.dataFlag = dataFlag;
    }

    @Override
    public final void readIdFinish(int[] frequencies) {
        EcgHandler ecgHandler = this.ecgHandler;
        if (frequencies == null || frequencies.length == 0) {
            ecgHandler.a(new com.transsion.kolun.download.DownloadDispatchRunnable(this, 2));
            return;
        }

        EcgDetectParser ecgWaveHandler = ecgHandler.ecgWaveHandler;
        // The parser's listener is replaced by the handler's current data listener, which is also
        // kept locally.
        IECGReadDataListener listener = ecgWaveHandler.ecgListener = ecgHandler.ecgDataListener;
        ecgWaveHandler.device = device;
        ecgWaveHandler.address = address;
        ecgWaveHandler.writeCallback = responseListener;
        ecgWaveHandler.frequencies = frequencies;
        ecgWaveHandler.diseaseAnalysisEnabled = dataFlag;

        Arrays.toString(frequencies);

        // frameCount is set to the number of entries, so four entries mean four frames. Results
        // left from an earlier read are cleared before the first request.
        int[] currentFrequencies = ecgWaveHandler.frequencies;
        if (currentFrequencies != null && currentFrequencies.length != 0) {
            ecgWaveHandler.frameCount = currentFrequencies.length;
            ArrayList results = ecgWaveHandler.results;
            if (results != null && !results.isEmpty()) {
                results.clear();
            }
            // Only the first entry is requested here.
            ecgWaveHandler.requestFrame(ecgWaveHandler.frequencies[0]);
        } else {
            ecgWaveHandler.a(new com.transsion.module.health.flutter.HealthDispatchRunnable(listener, 1));
        }
    }
}
