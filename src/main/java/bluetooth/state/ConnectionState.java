/*
 * Plain holder for a connected flag and two timestamps, where only lastUpdated is volatile.
 */
package bluetooth.state;

public final class ConnectionState {
    public boolean connected;

    public long timestamp;

    public volatile long lastUpdated;
}
