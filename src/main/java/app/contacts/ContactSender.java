/*
 * Writes a list of byte arrays to the connected watch through one fixed GATT service and
 * characteristic, strictly one at a time. send writes the chunk at index. A successful write
 * advances index and posts message 1 to handler, whose handleMessage calls send again. The caller
 * must set handler, chunks and callback before the first send. index starts at 0 unless set.
 */
package app.contacts;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.ArrayList;

import app.bluetooth7.BluetoothSdk;
import app.callbacks.CommandCallback;
import attribute.bag.Logger2;
import ble.BleWriteCallback;
import ble.gatt.GattWriter;

/**
 * Sends the contact list's frames to the watch one after another, each once the one before it
 * went out; the callback hears success after the last frame, or 13 when no watch is connected or
 * a write fails.
 */
public final class ContactSender {
    public Handler handler;
    public int index;
    public ArrayList chunks;
    public CommandCallback callback;

    /**
     * Posting what 1 runs the next send later on the looper's thread instead of inside the
     * previous write's callback.
     */
    public final class SenderHandler extends Handler {
        public SenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                send();
            } else {
                super.handleMessage(msg);
            }
        }
    }

    public void send() {
        // An empty list reports success at once and never touches the watch.
        if (index >= chunks.size()) {
            callback.onSuccess();
            return;
        }
        Device device = BluetoothSdk.getConnectedDevice();
        if (device == null) {
            callback.onFail(13);
            return;
        }
        byte[] chunk = (byte[]) chunks.get(index);
        GattWriter.INSTANCE.write(device, "00006006-0000-1000-8000-00805f9b34fb", "00008003-0000-1000-8000-00805f9b34fb", chunk, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(byte[] writtenData) {
                // Only here does index advance, so a failed write leaves index on the same chunk.
                index++;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onWriteFailed(BleException exception) {
                // Failure stops the sequence, because no message is posted and the remaining
                // chunks are not sent.
                Logger2.error("send contacts failed: " + exception);
                callback.onFail(13);
            }
        });
    }
}
