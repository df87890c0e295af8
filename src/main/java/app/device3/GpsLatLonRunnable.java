/*
 * Delivers one GPS latitude/longitude sample to the holder's GPS listener when run; both the
 * holder and the sample are fixed at construction.
 */
package app.device3;

import com.veepoo.protocol.model.datas.GpsLatlonData;

public final class GpsLatLonRunnable implements Runnable {
    public final DataListenerHolder target;
    public final GpsLatlonData gpsData;

    public GpsLatLonRunnable(DataListenerHolder target, GpsLatlonData gpsData) {
        this.target = target;
        this.gpsData = gpsData;
    }

    @Override
    public final void run() {
        target.gpsListener.onGpsLatLonDataChange(gpsData);
    }
}
