/*
 * Abstract hooks for connection success and failure, built on PieRadarHighlighter.
 */
package app.ble.callback;

public abstract class ConnectCallback extends PieRadarHighlighter {
    public abstract void onConnected();
    public abstract void onConnectFailed();
}
