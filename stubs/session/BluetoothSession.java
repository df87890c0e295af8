/*
 * Stand-in for JieLi's classic-Bluetooth session to one device (not served; the SDK's own is not
 * in the tree): BluetoothConnectionManager keeps sessions by address and makes a session callback;
 * no member of either is called.
 */
package session;

public class BluetoothSession {
    public interface BluetoothSessionCallback {
    }
}
