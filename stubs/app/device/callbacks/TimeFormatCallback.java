/*
 * Stand-in for the prisavan watch SDK's listener for the watch's time format, which no registry
 * serves.
 */
package app.device.callbacks;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;

public interface TimeFormatCallback extends ResultListener2 {
    void onSuccess(TimeFormat format);
}
