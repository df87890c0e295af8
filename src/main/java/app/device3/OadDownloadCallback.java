/*
 * Download listener for one firmware file. When the download finishes it passes the path and
 * expected MD5 to OadUpdater.verifyCachedFile, which starts the update if they match.
 */
package app.device3;

import com.veepoo.protocol.listener.oad.OnDownLoadListener;

// Verifies the downloaded firmware file and forwards download progress.
public final class OadDownloadCallback implements OnDownLoadListener {

    public final OadUpdater owner;
    public final String filePath;
    public final String expectedMd5;

    public OadDownloadCallback(OadUpdater owner, String filePath, String expectedMd5) {
        this.owner = owner;
        this.filePath = filePath;
        this.expectedMd5 = expectedMd5;
    }

    @Override
    public final void onFinish() {
        this.owner.verifyCachedFile(this.filePath, this.expectedMd5);
    }

    @Override
    public final void onProgress(float progress) {
        OadUpdater owner = this.owner;
        // Progress is posted only when an update-check listener is set, because the relay runnable
        // calls that listener directly.
        if (owner.updateCheckListener != null) {
            owner.post(new OadDownloadProgressNotifier(this, progress));
        }
    }

}
