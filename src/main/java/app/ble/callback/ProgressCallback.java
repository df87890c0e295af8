/*
 * Abstract hooks for integer progress updates, a BleException failure, and a GattException
 * reported together with a status code, built on PieRadarHighlighter.
 */
package app.ble.callback;

import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.exception.GattException;

public abstract class ProgressCallback extends PieRadarHighlighter {
    public abstract void onProgress(int progress);
    public abstract void onFailure(BleException exception);
    public abstract void onGattError(GattException gattExceptionEntity, int status);
}
