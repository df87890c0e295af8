/*
 * Stand-in for the CRP watch SDK's file transfer (not served on Maven Central): it writes one file
 * to the watch through the type's sender and keeps transIndex, the bytes of the current file
 * written so far. The watch's replies (progress, completion) come to the listener the caller gives;
 * an idle watch sends none.
 */
package watchface.transfer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.ble.BleDevice2;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;

public final class BaseFileTransfer {
    public final BleDevice2 device;
    public int transIndex;
    public CRPWatchFaceTransListener listener;

    public BaseFileTransfer(BleDevice2 device) {
        this.device = device;
    }

    public void start(File file, CRPWatchFaceTransListener listener) {
        this.listener = listener;
        transIndex = 0;
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            listener.onError(0);
            return;
        }
        listener.onTransProgressStarting();
        transIndex = device.send(data);
    }
}
