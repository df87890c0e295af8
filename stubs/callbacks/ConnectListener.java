/*
 * Stand-in for the UTE watch SDK's connection-state listener (not served): 0 disconnected, 1 connecting, 2 connected.
 */
package callbacks;

public interface ConnectListener {
    void onConnectStateChanged(int state);
}
