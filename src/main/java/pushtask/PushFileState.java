package pushtask;

import android.os.Handler;

import app.reader.BleReaderTask;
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
    public DetailCard card;
    public int fileIndex;
    public long progress;
    public int sentBlocks;
    public int packetIndex;
    public byte[] fileData;
    public int fileOffset;
    public boolean completed;
    public byte[] currentPacket;
    public responses.AuthInfo lastResponse;

    /**
     * Clears the progress of the previous file and stops its timeout.
     */
    public final void reset() {
        timeoutTimer.stop();
        busy = false;
        card = null;
        fileIndex = 0;
        progress = 0;
        sentBlocks = 0;
        packetIndex = 0;
        fileData = null;
        fileOffset = 0;
        completed = false;
        currentPacket = null;
        lastResponse = null;
    }
}
