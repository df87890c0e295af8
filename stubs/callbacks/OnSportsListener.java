/*
 * Stand-in for the UTE watch SDK's camera listener (not served): the watch opening, taking a
 * picture with and closing the phone's camera.
 */
package callbacks;

public interface OnSportsListener {
    void onStatusChanged(int status, boolean enabled);
}
