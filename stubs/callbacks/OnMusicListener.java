/*
 * Stand-in for the UTE watch SDK's call and message reminder listener (not served): the watch's answers to call and message reminders.
 */
package callbacks;

public interface OnMusicListener {
    void onCallRemindStatus(boolean isSuccess, int type);
    void onSmsAppRemindStatus(boolean isSuccess, int type);
    void onQueryRemindDisplay(boolean isDisplay);
}
