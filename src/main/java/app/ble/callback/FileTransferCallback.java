/*
 * Abstract hooks marking a transfer's start, each received byte chunk and its end.
 */
package app.ble.callback;

public abstract class FileTransferCallback extends PieRadarHighlighter{
    public abstract void onStart();
    public abstract void onDataReceived(byte[] data);
    public abstract void onFinish();
}
