/*
 * Stand-in for the SiFli watch-face push SDK's unzip helper (not in the tree): holds who hears
 * the result of the unzip that UnzipTask runs (the push task, set before the thread starts).
 */
package files;

public class UnzipHelper {
    public interface Callback {
        /** outputDir holds the face's files on success; error says why not otherwise. */
        void onUnzipFinished(boolean success, String outputDir, String error);
    }

    public volatile Callback callback;
}
