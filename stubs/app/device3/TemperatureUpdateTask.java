package app.device3;

import com.veepoo.protocol.listener.data.ITemptureDataListener;

import packet2.DateFormatter;

/**
 * Stand-in for the VeePoo SDK's progress notifier of the temperature read (not in the tree): the
 * packet's day (byte 2), its date, the day's packets and the packet reached, then the progress.
 */
public final class TemperatureUpdateTask implements Runnable {
    private final TemperatureDataReader reader;
    private final byte[] payload;
    private final int position;
    private final int totalPackets;
    private final float progress;

    public TemperatureUpdateTask(TemperatureDataReader reader, byte[] payload, int position, int totalPackets, float progress) {
        this.reader = reader;
        this.payload = payload;
        this.position = position;
        this.totalPackets = totalPackets;
        this.progress = progress;
    }

    @Override
    public void run() {
        ITemptureDataListener l = reader.temperatureListener;
        if (l != null) {
            int day = payload[2] & 0xFF;
            l.onReadOriginProgressDetail(day, DateFormatter.getDateByOffset(-day), totalPackets, position);
            l.onReadOriginProgress(progress);
        }
    }
}
