package app.ble.transfer;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.CRPIdleWatchConnection;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/*
 * Stand-in for the CRP watch SDK's firmware file transfer (not served on Maven Central): sends the
 * file to the watch in pieces on the main looper, telling the listener the progress of each; abort
 * stops a running transfer between pieces. Holds only the members the project calls.
 */
public final class TransferTask {
    // This stand-in's piece size and its error code for a file it cannot send.
    static final int PIECE_SIZE = 256;
    static final int ERROR_FILE = 23;

    public CRPBleFirmwareUpgradeListener listener;
    public File file;
    // The watch the pieces go to: the connection whose upgrade this is.
    public CRPIdleWatchConnection watch;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int run;
    private boolean running;

    private TransferTask() {
    }

    public static final class Holder {
        public static final TransferTask INSTANCE = new TransferTask();
    }

    public void start() {
        CRPBleFirmwareUpgradeListener l = listener;
        CRPIdleWatchConnection target = watch;
        byte[] image;
        try {
            image = Files.readAllBytes(file.toPath());
        } catch (IOException | RuntimeException e) {
            image = new byte[0];
        }
        if (image.length == 0 || target == null) {
            File failed = file;
            handler.post(() -> { if (l != null) l.onError(ERROR_FILE, "firmware file not sent: " + failed); });
            return;
        }
        int id;
        synchronized (this) {
            id = ++run;
            running = true;
        }
        handler.post(() -> { if (isRun(id) && l != null) l.onUpgradeProgressStarting(false); });
        int pieces = (image.length + PIECE_SIZE - 1) / PIECE_SIZE;
        for (int i = 0; i < pieces; i++) {
            int offset = i * PIECE_SIZE;
            byte[] piece = Arrays.copyOfRange(image, offset, Math.min(image.length, offset + PIECE_SIZE));
            int sent = i + 1;
            int total = image.length;
            handler.post(() -> {
                if (!isRun(id)) return;
                target.receiveFirmwarePiece(offset, piece, total);
                if (l != null) l.onUpgradeProgressChanged(sent * 100 / pieces, (float) sent / pieces);
                if (sent == pieces) {
                    synchronized (this) { running = false; }
                    if (l != null) l.onUpgradeCompleted();
                }
            });
        }
    }

    /** Stops a running transfer: no more pieces go out and the listener hears it aborted. */
    public void abort() {
        CRPBleFirmwareUpgradeListener l = listener;
        synchronized (this) {
            if (!running) return;
            running = false;
            run++;
        }
        handler.post(() -> { if (l != null) l.onUpgradeAborted(); });
    }

    private synchronized boolean isRun(int id) {
        return running && run == id;
    }
}
