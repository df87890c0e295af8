/*
 * Sends gallery images one at a time from a queue, through one shared instance reached via
 * InstanceHolder. Each sendNextFile call takes the head of pendingFiles, skips null or missing
 * files, decodes the file into a Bitmap and hands it to the compressor. An empty queue reports 100
 * percent and then completion to the listener, if set.
 */
package watchface.transfer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.ble.BleDevice2;
import app.bitmap.compress.BitmapCompressor;

import com.caltenex.ble.conn.listener.CRPGalleryTransListener;
import com.caltenex.ble.util.BleLog;

import java.io.File;
import java.util.ArrayList;

public final class GalleryTransfer {

    public final ArrayList pendingFiles = new ArrayList();

    public BleDevice2 device;

    public int index = 0;

    public CRPGalleryTransListener listener;

    public boolean aborted = false;

    /**
     * The instance is created when InstanceHolder is first used, and class initialization makes
     * that happen once.
     */
    public static final class InstanceHolder {
        public static final GalleryTransfer instance = new GalleryTransfer();
    }

    public final void sendNextFile() {
        // Checked before the queue, so an aborted transfer reports nothing, not even completion.
        if (this.aborted) {
            BleLog.e("the file trans aborted!");
        } else if (this.pendingFiles.isEmpty()) {
            CRPGalleryTransListener cRPGalleryTransListener = this.listener;
            if (cRPGalleryTransListener != null) {
                cRPGalleryTransListener.onTransProgressChanged(100);
                this.listener.onTransCompleted();
            }
        } else {
            File file = (File) this.pendingFiles.remove(0);
            // Each null or missing entry costs one recursive call before the next entry is tried.
            if (file == null || !file.exists()) {
                sendNextFile();
                return;
            }
            file.getName();
            Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
            // Makes sure the compressor singleton is initialized.
            BitmapCompressor.CompressorHolder.instance.getClass();
            BitmapCompressor.compressBitmap(decodeFile);
        }
    }
}
