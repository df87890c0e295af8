/*
 * Stand-in for the prisavan watch SDK's HRV record (the SDK is not served): one record as the HRV
 * query (app.device.commands.GetHrvRecords) reads it from the watch: its type, time in ms, HRV
 * value, heart rate and status, each 0 until read.
 */
package model;

public class HrvRecord {
    public int type;
    public long timestamp;
    public int hrv;
    public int heartRate;
    public int status;
    /**
     * The values the HRV sync stores (time, index, fatigue, stress, SpO2). The tree's HRV reply
     * (GetHrvRecords) holds the ones above only, so these stay unset.
     */
    public long time;
    public int index;
    public int fatigue;
    public int stress;
    public int spo2;

    /** A record of the given type with the other values unset. */
    public HrvRecord(int type) {
        this.type = type;
    }
}
