/*
 * Runnable posted for each download progress step. It reaches the update-check listener through
 * the callback's owner at run time.
 */
package app.device3;

// Relays OnDownLoadListener.onProgress(p) as
// OnUpdateCheckListener.onDownLoadOadFile(p).
public final class OadDownloadProgressNotifier implements Runnable {

    public final OadDownloadCallback outer;
    public final float progress;

    public OadDownloadProgressNotifier(OadDownloadCallback outer, float progress) {
        this.outer = outer;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.outer.owner.updateCheckListener.onDownLoadOadFile(this.progress);
    }

}
