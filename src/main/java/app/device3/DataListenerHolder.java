package app.device3;

import com.veepoo.protocol.listener.data.IKaaBaDataListener;
import com.veepoo.protocol.listener.data.IReportGpsDataListener;
import com.veepoo.protocol.listener.data.IReportGpsLatLongListener;

/**
 * Holds the listeners the GPS and KaaBa report notifiers call (GpsDataNotifier, GpsLatLonRunnable,
 * GpsLatLongNotifier, KaaBaDataNotifier) and posts them to the main thread.
 */
public class DataListenerHolder extends com.veepoo.protocol.a_2 {
    public IReportGpsDataListener gpsListener;
    public IReportGpsLatLongListener reportGpsListener;
    public IKaaBaDataListener kaaBaListener;
}
