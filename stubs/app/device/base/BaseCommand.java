/*
 * Stand-in for the prisavan watch SDK's command, which no registry serves. A subclass builds the
 * request frame (0x6F, command, flags, 2-byte little-endian payload length, payload, 0x8F); the
 * watch answers with one frame of the same layout, which may come in several packets. Once the
 * whole frame is in, the subclass reads payload() and deliverResult() hands the answer to its
 * listener; a failure goes to the listener's onFail with the SDK's code.
 */
package app.device.base;

import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.io.ByteArrayOutputStream;

public abstract class BaseCommand extends Task {
    public ResultListener2 listener;
    private final ByteArrayOutputStream reply = new ByteArrayOutputStream();

    public BaseCommand(ResultListener2 listener) {
        this.listener = listener;
    }

    public abstract byte[] buildRequest();

    public abstract void deliverResult();

    @Override
    public byte[] getData() {
        return buildRequest();
    }

    /**
     * Gathers reply packets until the frame's length is reached. A reply that does not start with
     * 0x6F, or whose last byte is not 0x8F once complete, is an error.
     */
    @Override
    public DataParseState parseResponse(byte[] data) {
        reply.write(data, 0, data.length);
        byte[] frame = reply.toByteArray();
        if (frame.length == 0 || frame[0] != 0x6F) {
            return DataParseState.ERROR;
        }
        if (frame.length < 5) {
            return DataParseState.CONTINUE;
        }
        int length = (frame[3] & 0xFF) | ((frame[4] & 0xFF) << 8);
        if (frame.length < length + 6) {
            return DataParseState.CONTINUE;
        }
        return frame[length + 5] == (byte) 0x8F ? DataParseState.DONE : DataParseState.ERROR;
    }

    /** The payload of the watch's reply frame, empty before a whole frame has arrived. */
    public byte[] payload() {
        byte[] frame = reply.toByteArray();
        if (frame.length < 6) {
            return new byte[0];
        }
        int length = Math.min((frame[3] & 0xFF) | ((frame[4] & 0xFF) << 8), frame.length - 6);
        byte[] out = new byte[length];
        System.arraycopy(frame, 5, out, 0, length);
        return out;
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
