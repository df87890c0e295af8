/*
 * Stand-in for the CRP watch SDK's photo watch-face transfer (not served on Maven Central): each
 * picture of the face is compressed in turn (as PhotoWatchFaceTransfer does) and written as one
 * file; fileIndex counts the files done and percentPerFile is each file's share of the whole.
 */
package watchface.transfer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.bitmap.compress.BitmapCompressor;
import com.caltenex.ble.conn.listener.CRPFileTransListener;

public final class WatchFaceTransfer {
    public final List<File> pendingFiles = new ArrayList<>();
    public CRPFileTransListener listener;
    public boolean started;
    public boolean transferring;
    public int fileIndex;
    public float percentPerFile;

    public void compressNextFile() {
        if (pendingFiles.isEmpty()) {
            started = false;
            return;
        }
        File file = pendingFiles.remove(0);
        if (file == null || !file.exists()) {
            compressNextFile();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        BitmapCompressor.CompressorHolder.instance.getClass();
        BitmapCompressor.compressBitmap(bitmap);
    }
}
