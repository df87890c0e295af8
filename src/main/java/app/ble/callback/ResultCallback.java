/*
 * Abstract hooks delivering either received bytes or a BleException failure, built on
 * PieRadarHighlighter.
 */
package app.ble.callback;

import com.clj.sfcfastble.exception.BleException;

public abstract class ResultCallback extends PieRadarHighlighter {
    public abstract void onDataReceived(byte[] data);
    public abstract void onFailure(BleException exception);
}
