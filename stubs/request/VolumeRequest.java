/*
 * Stand-in for the prisavan watch SDK's phone-volume request (the SDK is not served): the volume
 * the caller sets. The watch does not answer it, and its frame (command code and payload layout) is
 * not in the tree, so it carries no bytes: written, it changes nothing on the watch.
 */
package request;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class VolumeRequest extends Task {
    public int volume;

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    @Override
    public DataParseState parseResponse(byte[] data) {
        return DataParseState.ERROR;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code) {
    }
}
