package pushtask;

import android.os.Handler;

import com.sifli.siflicore.error.SFError;

import java.io.IOException;
import java.io.RandomAccessFile;

import app.reader.BleReaderTask;
import packet.Packet;
import push.DetailCard;
import push.PushFileModule;
import push.PushInfo;

/**
 * State of the file being pushed: which file, how far it got, and the frame in flight. Its
 * listener (PushFileModule) gets it back as the task when the file is done.
 */
public final class PushFileState extends BleReaderTask {
    public boolean busy;
    public PushFileModule callback;
    public PushInfo pushInfo;
    public Handler handler;
    public DetailCard sliceInfo;
    public int fileIndex;
    public long sentBytes;
    public int sliceIndex;
    public int packetIndex;
    public byte[] fileData;
    public int fileOffset;
    public boolean completed;
    public byte[] currentPacket;
    public responses.AuthInfo lastResponse;
    /** Times the watch said a slice was too long; the third ends the file. */
    public int failCount;

    /**
     * Clears the progress of the previous file and stops its timeout.
     */
    public final void reset() {
        timeoutTimer.stop();
        busy = false;
        sliceInfo = null;
        fileIndex = 0;
        sentBytes = 0;
        sliceIndex = 0;
        packetIndex = 0;
        fileData = null;
        fileOffset = 0;
        completed = false;
        currentPacket = null;
        lastResponse = null;
        failCount = 0;
    }

    /**
     * Sends slice index of the current file as a file data frame (type 4): the slice's 1-based
     * order number (4 bytes, low byte first), then its bytes read from the file. The file's timeout
     * starts with its first slice; each slice the watch takes winds it up again.
     */
    public final void sendSlice(int index) {
        DetailCard file = sliceInfo;
        long offset = (long) index * file.sliceSize;
        byte[] data = new byte[(int) Math.min(file.sliceSize, file.size - offset)];
        try (RandomAccessFile in = new RandomAccessFile(file.file, "r")) {
            in.seek(offset);
            in.readFully(data);
        } catch (IOException e) {
            if (listener != null) {
                listener.onResult(this, false, new SFError(15, "fail to read " + file.name, e.toString()));
            }
            return;
        }
        Packet packet = new Packet(4);
        packet.setPayload(wearable.media.ByteUtil.concat(wearable.media.ByteUtil.intToBytes(index + 1), data));
        if (index == 0) {
            startTimeout();
        }
        if (callback != null) {
            callback.sendBytes(packet.encode());
        }
    }
}
