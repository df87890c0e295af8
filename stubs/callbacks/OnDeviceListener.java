/*
 * Stand-in for the UTE watch SDK's simple-result listener (not served): a result code with success for commands that return nothing else.
 */
package callbacks;

public interface OnDeviceListener {
    void onStateChange(int state, boolean isSuccess);
}
