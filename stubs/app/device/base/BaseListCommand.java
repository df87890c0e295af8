/*
 * Stand-in for the prisavan watch SDK's list command, which no registry serves: a query whose
 * answer is a known number of items (the number an earlier count query gave), one reply frame
 * each (0x6F, command, flags, 2-byte little-endian payload length, payload, 0x8F), which may come
 * in several packets. Once all items are in, the subclass reads payload(), the items' payloads in
 * order, and deliverResult() hands the list to its listener; a failure goes to onFail with the
 * SDK's code.
 */
package app.device.base;

import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public abstract class BaseListCommand extends Task {
    public ResultListener2 listener;
    /** How many items the watch will send. */
    public final int count;
    private final ArrayList<byte[]> items = new ArrayList<>();
    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();

    public BaseListCommand(ResultListener2 listener, int count) {
        this.listener = listener;
        this.count = count;
    }

    public abstract byte[] buildRequest();

    public abstract void deliverResult();

    @Override
    public byte[] getData() {
        return buildRequest();
    }

    /**
     * Cuts the packets into frames; each whole frame adds its payload as one item. A frame that
     * does not start with 0x6F or end with 0x8F is an error.
     */
    @Override
    public DataParseState parseResponse(byte[] data) {
        frame.write(data, 0, data.length);
        byte[] bytes = frame.toByteArray();
        int pos = 0;
        while (pos < bytes.length) {
            if (bytes[pos] != 0x6F) {
                return DataParseState.ERROR;
            }
            if (bytes.length - pos < 5) {
                break;
            }
            int length = (bytes[pos + 3] & 0xFF) | ((bytes[pos + 4] & 0xFF) << 8);
            if (bytes.length - pos < length + 6) {
                break;
            }
            if (bytes[pos + length + 5] != (byte) 0x8F) {
                return DataParseState.ERROR;
            }
            byte[] item = new byte[length];
            System.arraycopy(bytes, pos + 5, item, 0, length);
            items.add(item);
            pos += length + 6;
        }
        frame.reset();
        frame.write(bytes, pos, bytes.length - pos);
        return items.size() >= count ? DataParseState.DONE : DataParseState.CONTINUE;
    }

    /** The payloads of the items received so far, in order. */
    public ArrayList<byte[]> payload() {
        return new ArrayList<>(items);
    }

    /** The task is done: its listener is let go, so no later outcome reaches the caller. */
    public void finish() {
        listener = null;
    }

    @Override
    public void onSuccess() {
        deliverResult();
    }

    @Override
    public void onError(int code) {
        if (listener != null) {
            listener.onFail(code);
        }
        finish();
    }
}
