/*
 * Abstract hooks for incoming bytes, a BleException failure and completion, built on
 * PieRadarHighlighter.
 */
package app.ble.callback;

import com.clj.sfcfastble.exception.BleException;

public abstract class DataCallback extends PieRadarHighlighter {
    public abstract void onDataReceived(byte[] data);
    public abstract void onFailure(BleException exception);
    public abstract void onComplete();
}
