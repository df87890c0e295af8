/*
 * Works through a queue of photo files for a watch face: each sendNextFile call removes the head
 * of pendingFiles, skips null or missing files, decodes the next one into a Bitmap and passes it
 * to the compressor. Once the queue is empty it reports 100 percent and then completion to the
 * listener when one is set.
 */
package watchface.transfer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.bitmap.compress.BitmapCompressor;

import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceTransListener;

import java.io.File;
import java.util.ArrayList;

public final class PhotoWatchFaceTransfer {
    public final ArrayList pendingFiles = new ArrayList();
    public final ArrayList processedFiles = new ArrayList();
    public int index = 0;
    public CRPPhotoWatchFaceTransListener listener;

    public final void sendNextFile() {
        // An empty queue on the very first call also counts as done.
        if (this.pendingFiles.isEmpty()) {
            CRPPhotoWatchFaceTransListener cRPPhotoWatchFaceTransListener = this.listener;
            if (cRPPhotoWatchFaceTransListener != null) {
                cRPPhotoWatchFaceTransListener.onTransProgressChanged(100);
                this.listener.onTransCompleted();
            }
            return;
        }
        File file = (File) this.pendingFiles.remove(0);
        // Each null or missing entry recurses once before the next one is tried.
        if (file == null || !file.exists()) {
            sendNextFile();
            return;
        }
        String absolutePath = file.getAbsolutePath();
        file.getName();

        Bitmap decodeFile = BitmapFactory.decodeFile(absolutePath);

        // Makes sure the compressor singleton is initialized.
        BitmapCompressor.CompressorHolder.instance.getClass();
        BitmapCompressor.compressBitmap(decodeFile);
    }

}
