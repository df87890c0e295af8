/*
 * Stand-in for the UTE watch SDK's watch-face listener (not served): progress and state of a watch-face transfer and the watch's face parameters.
 */
package callbacks;

public interface OnWatchFaceListener {
    void onWatchFaceCustomProgress(int progress);
    void onWatchFaceCustomStatus(int status);
    <T> void onWatchFaceParams(int code, T data);
}
