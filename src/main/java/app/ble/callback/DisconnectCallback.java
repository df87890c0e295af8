/*
 * Abstract hooks for disconnection and reconnect attempts, built on PieRadarHighlighter.
 */
package app.ble.callback;

public abstract class DisconnectCallback extends PieRadarHighlighter {
    public abstract void onDisconnected();
    public abstract void onReconnecting();
}
