/*
 * Stand-in for the prisavan watch SDK's SpO2 measurement (models.Spo2Result), which no registry
 * serves: when the watch took it and the blood oxygen percentage.
 */
package models;

public class Spo2Result {
    private final long timestamp;
    private final int value;

    public Spo2Result(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getValue() {
        return value;
    }
}
