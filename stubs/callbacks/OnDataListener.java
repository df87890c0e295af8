/*
 * Stand-in for the UTE watch SDK's music listener (not served): music control requests from the watch.
 */
package callbacks;

public interface OnDataListener {
    void onMusicStatusChanged(int status, boolean isSuccess);
}
