/*
 * Runnable posted by verifyCachedFile after an MD5 match, just before the OAD is started. It reads
 * the update-check listener when it runs.
 */
package app.device3;

// Reports the verified firmware file path through onCheckSuccess.
public final class CheckSuccessNotifier implements Runnable {

    public final OadUpdater outer;
    public final String filePath;

    public CheckSuccessNotifier(OadUpdater outer, String filePath) {
        this.outer = outer;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        this.outer.updateCheckListener.onCheckSuccess(this.filePath);
    }

}
